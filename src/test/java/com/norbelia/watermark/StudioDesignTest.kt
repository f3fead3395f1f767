/*
 * Drives the Studio screen end to end under Robolectric with native graphics, so the preview is
 * really drawn and its pixels can be checked. Each test starts the app through launchMain and
 * holds the activity's StudioViewModel in vm. It answers picker launches with URIs of photos made
 * on the fly, then compares the view model's state with pixel statistics taken from the drawn
 * preview. preview() draws the window and crops the preview's box. marks() counts the pixels that
 * pass a colour predicate and averages their position.
 */
package com.norbelia.watermark

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Paint
import android.media.ExifInterface
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.core.content.FileProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.norbelia.watermark.model.WatermarkAnchor
import com.norbelia.watermark.model.WatermarkContentType
import com.norbelia.watermark.model.WatermarkMode
import java.io.File
import java.io.IOException
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import unnamed.StudioViewModel
import unnamed.WatermarkRenderer

/** The Studio tab's photo picker, the live preview and its edits, the logo picker. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp-xhdpi")
class StudioDesignTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Same colour as makePhoto's default; the checks below find it with r < 60, g in 100..140 and
     * b > 180.
     */
    private val blue = Color.rgb(40, 120, 200)
    /**
     * Set by studio() or by the cleanup test before any state is read; now rereads the view
     * model's state on every use, so it gives the latest value.
     */
    private lateinit var vm: StudioViewModel
    private val now get() = vm.state.value

    @Test
    fun pickedPhotoIsCopiedAndPreviewedWithTheTextMark() =
        studio(null) {
            // Before a photo is picked the preview draws from a sample bitmap, which loads in the
            // background; waitFor runs the main looper until it is there.
            compose.waitFor { now.sampleBitmap != null }
            compose.onNodeWithContentDescription("Watermark preview").assertExists()
            pick("Choose a photo", sharedPhoto("picked.jpg", blue)) { now.studioImage != null }
            assertEquals(640 to 480, now.studioImage!!.width to now.studioImage!!.height)
            // A content URI is copied into the session cache, which then is the export source.
            assertTrue(File(now.studioImagePath!!).run { isFile && parentFile!!.name == "watermark_session" })

            // The photo (blue with a dark centre) under a tiled white mark over the whole picture.
            val shot = preview()
            assertTrue(shot.marks { r, g, b -> r < 60 && g in 100..140 && b > 180 }.share > 0.5f)
            val centre = shot.marks { r, g, b -> maxOf(r, g, b) < 80 && maxOf(r, g, b) - minOf(r, g, b) < 10 }
            // The dark square makePhoto draws spans a third of each side, a ninth (about 0.11) of
            // the picture; with part of it under the mark its share must stay above 0.08, and its
            // mean sits at the centre.
            assertTrue(centre.share > 0.08f && abs(centre.x - 0.5f) < 0.03f && abs(centre.y - 0.5f) < 0.03f)
            // White at 45 % over the blue photo gives a red channel near 40 + 0.45 × 215 ≈ 137, so
            // light (lowest channel above 110) finds the mark but not the bare photo, whose lowest
            // channel is 40; hits in both halves show the mark is tiled.
            val marks = shot.marks(::light)
            assertTrue(marks.count > 500 && marks.top > 100 && marks.count - marks.top > 100)

            // The text drives the mark: none without text, back with new text.
            val field = compose.onNode(hasSetTextAction() and hasText("Watermark text"))
            field.performTextReplacement("")
            assertEquals("", now.config.text)
            // With empty text nothing is drawn, so no pixel passes the light test.
            assertEquals(0, preview().marks(::light).count)
            field.performTextReplacement("PROOF COPY")
            assertEquals("PROOF COPY", now.config.text)
            assertTrue(preview().marks(::light).count > 300)
        }

    @Test
    fun layoutAndStyleEditsMoveAndRecolourTheMark() =
        studio(makePhoto("dark.jpg", blue)) {
            compose.onNodeWithText("Layout").performClick()
            compose.onNodeWithText("Single").performClick()
            assertEquals(WatermarkMode.SINGLE, now.config.mode)
            var marks = preview().marks(::light)
            // A single mark sits low: none of its pixels are in the top half and their mean height
            // is past 0.7.
            assertTrue(marks.count > 100 && marks.top == 0 && marks.y > 0.7f)

            // The grid's first cell is the top-left anchor.
            compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasContentDescription("Position")))[0].performClick()
            val config = now.config
            assertEquals(WatermarkAnchor.TOP_LEFT.normX to WatermarkAnchor.TOP_LEFT.normY, config.singlePosX to config.singlePosY)
            val atTopLeft = preview().marks(::light)
            assertTrue(atTopLeft.x < 0.4f && atTopLeft.y < 0.4f)

            // A drag on the preview moves the mark by the dragged share of the picture, less the
            // touch slop on both axes alike; 0.18 + 0.25 stays clear of the centre snap.
            compose.onNodeWithContentDescription("Watermark preview").performTouchInput {
                swipe(center, center + Offset(width * 0.25f, height * 0.3f), 400)
            }
            // Dividing the change in position by the dragged fraction gives how much of the drag
            // reached the mark: an exact move gives 1, touch slop lowers it, and the two axes must
            // agree within 0.02.
            val shareX = (now.config.singlePosX - config.singlePosX) / 0.25f
            val shareY = (now.config.singlePosY - config.singlePosY) / 0.3f
            assertTrue(shareX in 0.8f..1f && abs(shareX - shareY) < 0.02f)
            marks = preview().marks(::light)
            assertTrue(marks.x - atTopLeft.x > 0.15f && marks.y - atTopLeft.y > 0.2f)
            // A slow drag, in steps far below the snap band, crosses the centre line.
            val beforeX = now.config.singlePosX
            compose.onNodeWithContentDescription("Watermark preview").performTouchInput {
                swipe(center, center + Offset(width * 0.25f, 0f), 3000)
            }
            // Starting below 0.45, the mark must end above 0.55, so no snap may hold it on the 0.5
            // line.
            assertTrue(beforeX < 0.45f && now.config.singlePosX > 0.55f)

            // Opacity 45 % -> 100 %: the blended white mark turns full white.
            compose.onNodeWithText("Style").performClick()
            // At 45 % the mark over blue has a red channel near 137, below white's threshold of
            // 200, so no pixel counts as white.
            assertEquals(0, preview().marks(::white).count)
            // SetProgress with 1f drives the slider to its top, which the view model stores as
            // opacity 1.
            compose.onNodeWithContentDescription("Opacity").performSemanticsAction(SemanticsActions.SetProgress) { it(1f) }
            assertEquals(1f, now.config.opacity)
            assertTrue(preview().marks(::white).count > 100)

            // A swatch colours the mark; smart contrast puts back the colour the photo asks for.
            compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasContentDescription("Colour")))[2].performClick()
            assertEquals(0xFFDC2626, now.config.textColorArgb)
            var shot = preview()
            assertTrue(shot.marks(::red).count > 100 && shot.marks(::white).count < 20)
            compose.onNodeWithText("Smart contrast").performClick()
            assertTrue(now.config.smartContrast)
            // On the dark blue photo smart contrast chooses white over the red swatch, so the red
            // pixels vanish again.
            assertEquals(0xFFFFFFFF, now.config.textColorArgb)
            shot = preview()
            assertTrue(shot.marks(::red).count == 0 && shot.marks(::white).count > 100)

            // With smart contrast on, a bright photo gets the dark slate mark.
            val dark = now.studioImage
            pick("Change photo", makePhoto("bright.jpg", Color.rgb(250, 240, 180))) { now.studioImage !== dark }
            // The bright photo keeps smart contrast on and swaps the mark to dark slate, which
            // slate() finds by a low red channel with blue above red.
            assertEquals(0xFF1F2937, now.config.textColorArgb)
            assertTrue(preview().marks(::slate).count > 100)
        }

    @Test
    fun pickedLogoIsDrawnUntilRemoved() =
        studio(makePhoto("grey.jpg", Color.GRAY)) {
            assertEquals(0, preview().marks(::green).count)
            pick("Choose logo", makePhoto("logo.jpg", Color.rgb(0, 200, 0), 200, 200)) { now.logoBitmap != null }
            assertEquals(WatermarkContentType.LOGO, now.config.contentType)
            // The logo is kept as a file URI whose copy lives in a watermark_logos folder, not at
            // the picked path.
            val stored = File(Uri.parse(now.config.logoUriString).path!!)
            assertTrue(stored.isFile && stored.parentFile!!.name == "watermark_logos")
            assertTrue(preview().marks(::green).count > 300)

            compose.onNodeWithText("Remove logo").performClick()
            compose.onNodeWithText("OK").performClick()
            assertEquals(WatermarkContentType.TEXT, now.config.contentType)
            assertNull(now.config.logoUriString)
            val shot = preview()
            // Back to the text mark on grey: Color.GRAY's channels are 136, below 170, while white
            // at 45 % over it gives about 136 + 0.45 × 119 ≈ 190.
            assertTrue(shot.marks(::green).count == 0 && shot.marks { r, g, b -> minOf(r, g, b) > 170 }.count > 300)
        }

    @Test
    fun unreadablePickSaysSoAndKeepsWhatWasThere() =
        studio(makePhoto("kept.jpg", blue)) {
            val kept = now
            val before = preview()
            // A URI that cannot be opened, and a file that opens but is no image.
            val notAnImage = File(context.cacheDir, "note.jpg").apply { writeText("not a picture") }
            for (uri in listOf(Uri.fromFile(File(context.cacheDir, "missing.jpg")), Uri.fromFile(notAnImage))) {
                // Reset so that toast() can only return this round's toast, and waitFor cannot end
                // on an older one.
                ShadowToast.reset()
                pick("Change photo", uri) { toast() != null }
                assertEquals("Could not open this image", toast())
                // assertSame requires the very same bitmap object, so a failed pick must not even
                // reload the old photo.
                assertSame(kept.studioImage, now.studioImage)
                assertEquals(kept.studioImagePath, now.studioImagePath)
                assertTrue(before.sameAs(preview()))
            }
            ShadowToast.reset()
            pick("Choose logo", Uri.fromFile(File(context.cacheDir, "missing.png"))) { toast() != null }
            assertEquals("Could not load this logo", toast())
            assertNull(now.config.logoUriString)
        }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Photos tagged transpose or transverse come out upright from the decode that ImageDecoder leaves to BitmapFactory. */
    @Test
    @Config(shadows = [ImageDecoderFails::class])
    fun turnedPhotosAreUprightWithoutImageDecoder() {
        // Each orientation tag pairs with where the red quarter must end up. Red fills the
        // top-left quarter of a 64 × 32 picture. Transpose swaps x and y, keeping it top-left;
        // transverse mirrors across the other diagonal, sending it bottom-right in the upright 32
        // × 64 result.
        for ((tag, corner) in listOf(ExifInterface.ORIENTATION_TRANSPOSE to "top-left", ExifInterface.ORIENTATION_TRANSVERSE to "bottom-right")) {
            val photo = File(context.cacheDir, "turned$tag.jpg")
            val stored = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888)
            Canvas(stored).apply { drawColor(blue); drawRect(0f, 0f, 32f, 16f, Paint().apply { color = Color.RED }) }
            photo.outputStream().use { stored.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            ExifInterface(photo.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "$tag"); saveAttributes() }
            val shown = WatermarkRenderer.INSTANCE.loadSizedBitmap(context, photo.path, 1440)!!.bitmap
            assertEquals(32 to 64, shown.width to shown.height)
            // Pixel (4, 4) lies in the red block after transpose (x 0..15, y 0..31); pixel (27,
            // 59) lies in it after transverse (x 16..31, y 32..63).
            val redCorner = if (red(shown.getPixel(4, 4))) "top-left" else if (red(shown.getPixel(27, 59))) "bottom-right" else "none"
            assertEquals(corner, redCorner)
        }
    }

    /**
     * A Robolectric shadow applied only to the test that names it: the two-argument decodeBitmap
     * throws IOException, so the renderer cannot decode through ImageDecoder.
     */
    @Implements(ImageDecoder::class)
    class ImageDecoderFails {
        companion object {
            @JvmStatic
            @Implementation
            fun decodeBitmap(source: ImageDecoder.Source, listener: ImageDecoder.OnHeaderDecodedListener): Bitmap = throw IOException("no decoder")
        }
    }

    private fun red(pixel: Int) = red(Color.red(pixel), Color.green(pixel), Color.blue(pixel))

    @Test
    fun copiesLeftByAnEarlierRunAreCleanedAtStart() {
        val stale = listOf("watermark_session/old.jpg", "watermark_logos/old.png").map {
            File(context.filesDir, it).apply { parentFile!!.mkdirs() }.apply { writeText("old") }
        }
        launchMain().use { scenario ->
            vm = scenario.viewModel()
            // Both copies must be deleted and the item list empty once the launch's background
            // work runs; waitFor fails after 20 seconds otherwise.
            compose.waitFor { stale.none { it.exists() } && now.items.isEmpty() }
        }
    }

    /** Starts the app on the Studio tab, with [photo] picked when given. */
    private fun studio(photo: Uri?, test: ActivityScenario<MainActivity>.() -> Unit) =
        launchMain().use { scenario ->
            vm = scenario.viewModel()
            if (photo != null) scenario.pick("Choose a photo", photo) { now.studioImage != null }
            scenario.test()
        }

    /** Clicks the button with [label], answers the picker it started with [uri] and awaits [done]. */
    private fun ActivityScenario<MainActivity>.pick(label: String, uri: Uri, done: () -> Boolean) {
        compose.onNodeWithText(label).performClick()
        onActivity {
            // The click must have started an activity for result; its request is answered with
            // RESULT_OK and the URI as data, as a system picker would return it.
            val request = shadowOf(it).nextStartedActivityForResult
            shadowOf(it).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
        compose.waitFor(done)
    }

    /** A photo the test made, offered as a content URI through the app's FileProvider. */
    private fun sharedPhoto(name: String, color: Int): Uri {
        val shared = File(context.filesDir, "shared/$name").apply { parentFile!!.mkdirs() }
        File(makePhoto(name, color).path!!).copyTo(shared, overwrite = true)
        // The authority must match the app's declared FileProvider; the result is a content URI,
        // which the app copies into its session cache.
        return FileProvider.getUriForFile(context, "com.norbelia.watermark.fileprovider", shared)
    }

    /** The drawn preview, cut from the window a little inside its rounded edge. */
    private fun ActivityScenario<MainActivity>.preview(): Bitmap {
        compose.waitForIdle()
        val box = compose.onNodeWithContentDescription("Watermark preview").fetchSemanticsNode().boundsInWindow
        // deflate trims the same amount from every side, 5 % of the width: a 600 px wide box loses
        // 30 px at each edge.
        val cut = box.deflate(box.width * 0.05f)
        lateinit var shot: Bitmap
        onActivity {
            val root = it.window.decorView
            val full = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(full))
            // Window bounds share the decor view's coordinates, so the box is cut straight from
            // the full drawing.
            shot = Bitmap.createBitmap(full, cut.left.toInt(), cut.top.toInt(), cut.width.toInt(), cut.height.toInt())
        }
        return shot
    }

    /** Pixels passing [test]: their share of the picture, mean position (0..1) and count in the top half. */
    private class Marks(val count: Int, val share: Float, val x: Float, val y: Float, val top: Int)

    private fun Bitmap.marks(test: (Int, Int, Int) -> Boolean): Marks {
        /**
         * getPixels fills the array row by row with a stride of width, so index i is the pixel at
         * x = i % width, y = i / width.
         */
        val pixels = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }
        val hits = pixels.indices.filter { test(Color.red(pixels[it]), Color.green(pixels[it]), Color.blue(pixels[it])) }
        /**
         * Kept at least 1 so that no hits give positions of 0 rather than a division by zero.
         */
        val n = hits.size.coerceAtLeast(1).toFloat()
        /**
         * Mean column and row scaled to 0..1: in a 100 px wide picture, hits at indices 10 and 30
         * give x = (10 + 30) / 2 / 100 = 0.2.
         */
        val (x, y) = hits.sumOf { it % width } / n / width to hits.sumOf { it / width } / n / height
        return Marks(hits.size, hits.size / pixels.size.toFloat(), x, y, hits.count { it / width < height / 2 })
    }

    // What a mark pixel looks like: white at 45 % over the photo, full white, red, green, slate (0xFF1F2937).
    private fun light(r: Int, g: Int, b: Int) = minOf(r, g, b) > 110
    private fun white(r: Int, g: Int, b: Int) = minOf(r, g, b) > 200
    private fun red(r: Int, g: Int, b: Int) = r > 170 && g < 90 && b < 90
    private fun green(r: Int, g: Int, b: Int) = g > r + 50 && g > b + 50
    private fun slate(r: Int, g: Int, b: Int) = r < 60 && b > r + 15
}
