/*
 * Checks how MainActivity takes images shared into it, both in the start intent and through
 * onNewIntent, by reading the view model's state and the drawn preview. A single image opens in
 * the Studio tab, several fill the Batch list up to 20, and an image carried only in ClipData is
 * found too. After import the activity's intent no longer carries the payload, and neither a
 * recreate nor a restore from saved state imports it again.
 */
package com.norbelia.watermark

import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.norbelia.watermark.model.WatermarkTab
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.StudioViewModel

/** Images shared into the app: SEND opens Studio, SEND_MULTIPLE fills Batch, clip data works, no second import. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareIntoAppTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A strong red that redShareOfPreview can tell apart from the UI around the preview.
     */
    private val red = Color.rgb(210, 30, 40)

    /**
     * An explicit intent to MainActivity, shaped as a single shared JPEG.
     */
    private fun send(uri: Uri) =
        Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .setAction(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri)

    private fun ActivityScenario<MainActivity>.awaitStudioImage(path: String) {
        val vm = viewModel()
        // Needs both conditions: a matching path alone does not show that loading has ended.
        compose.waitFor { vm.state.value.let { it.studioImagePath == path && !it.isLoading } }
    }

    /** Share of the preview's pixels that are the shared photo's red. */
    private fun ActivityScenario<MainActivity>.redShareOfPreview(): Float {
        // Bounds are in window coordinates, which match the pixels of the drawn decor view.
        val bounds = compose.onNode(hasContentDescription("Watermark preview")).fetchSemanticsNode().boundsInWindow
        lateinit var shot: Bitmap
        onActivity {
            val root = it.window.decorView
            shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(shot))
        }
        var hits = 0
        var total = 0
        // Samples every fourth pixel each way; a 400-pixel-wide preview gives 100 columns.
        for (y in bounds.top.toInt() until bounds.bottom.toInt() step 4) {
            for (x in bounds.left.toInt() until bounds.right.toInt() step 4) {
                // A hit lies within 39 of 210 on red with green under 80 and blue under 90, so
                // (210, 30, 40) counts while (255, 30, 40) does not.
                val p = shot.getPixel(x, y)
                total++
                if (abs(Color.red(p) - 210) < 40 && Color.green(p) < 80 && Color.blue(p) < 90) hits++
            }
        }
        return hits.toFloat() / total
    }

    @Test
    fun sentImageOpensInStudioPreview() {
        val photo = makePhoto("shared.jpg", red)
        ActivityScenario.launch<MainActivity>(send(photo)).use { scenario ->
            scenario.awaitStudioImage(photo.path!!)
            val state = scenario.viewModel().state.value
            assertEquals(WatermarkTab.STUDIO, state.selectedTab)
            assertEquals(640 to 480, state.studioImage!!.bitmap.let { it.width to it.height })
            // More than 30% red samples means the preview draws the shared photo.
            assertTrue("preview shows the shared photo", scenario.redShareOfPreview() > 0.3f)
            // The payload is used up, so nothing is left to import again.
            scenario.onActivity {
                // After import the intent is a MAIN one without the stream.
                assertEquals(Intent.ACTION_MAIN, it.intent.action)
                assertFalse(it.intent.hasExtra(Intent.EXTRA_STREAM))
            }
        }
    }

    @Test
    fun newIntentsImportSeveralIntoBatchAndClipDataIntoStudio() {
        launchMain().use { scenario ->
            val vm = scenario.viewModel()
            lateinit var started: Intent
            scenario.onActivity { started = it.intent }
            // Hands the intent to the live activity as onNewIntent would receive it.
            fun deliver(intent: Intent) =
                scenario.onActivity { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, intent) }
            fun many(uris: List<Uri>) =
                Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
            deliver(many(listOf(makePhoto("a.jpg"), makePhoto("b.jpg"))))
            compose.waitForIdle()
            assertEquals(WatermarkTab.BATCH, vm.state.value.selectedTab)
            // Both shared Uris become batch sources and the tab switches to Batch.
            assertEquals(2, vm.state.value.batchSources.size)
            compose.onNode(hasText("Batch") and isSelectable()).assertIsSelected()
            compose.onNodeWithText("Export all (2)").assertExists()

            // No stream extra: the clip data carries the image.
            val clipped = makePhoto("clip.jpg", red)
            val clip = Intent(Intent.ACTION_SEND).setType("image/jpeg")
            clip.clipData = ClipData.newRawUri("photo", clipped)
            deliver(clip)
            scenario.awaitStudioImage(clipped.path!!)
            assertEquals(WatermarkTab.STUDIO, vm.state.value.selectedTab)
            // The Studio import leaves the batch list as it was.
            assertEquals(2, vm.state.value.batchSources.size)

            // A share is not capped by the picker: the batch keeps the first 20.
            val shared = (1..21).map { Uri.parse("file:///shared/$it.jpg") }
            // The Uris name no real files; only the stored list is compared, which must equal
            // shared.take(20).
            deliver(many(shared))
            compose.waitForIdle()
            assertEquals(shared.take(20), vm.state.value.batchSources)
            scenario.onActivity {
                // The new intent's clip data is cleared after import too.
                assertNull(it.intent.clipData)
                // ActivityScenario finds its activity by the start intent, which onNewIntent replaced.
                it.intent = started
            }
        }
    }

    @Test
    fun recreatedActivityDoesNotImportAgain() {
        val photo = makePhoto("once.jpg", red)
        val saved = Bundle()
        ActivityScenario.launch<MainActivity>(send(photo)).use { scenario ->
            scenario.awaitStudioImage(photo.path!!)
            // Moving to Templates first means a repeated import would show, since a SEND import
            // selects Studio.
            scenario.viewModel().selectTab(WatermarkTab.TEMPLATES)
            // The view model survives recreate, so the tab stays Templates.
            scenario.recreate()
            assertEquals(WatermarkTab.TEMPLATES, scenario.viewModel().state.value.selectedTab)
            scenario.onActivity { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(it, saved) }
        }
        // Restored after the process died: a fresh view model, and the system hands back the original intent.
        val restored = Robolectric.buildActivity(MainActivity::class.java, send(photo)).setup(saved).get()
        // An activity built outside the scenario gets its own view model store, so only the saved
        // bundle carries over.
        val state = ViewModelProvider(restored)[StudioViewModel::class.java].state.value
        assertNull(state.studioImagePath)
        assertFalse(state.isLoading)
        // The intent still holds SEND, so it is the saved state alone that keeps the import from
        // running.
        assertEquals(Intent.ACTION_SEND, restored.intent.action)
    }
}
