/*
 * Drives the Studio save with native graphics against the MediaStore fake: a photo is picked
 * through the shadow picker, Save to gallery is tapped, and the test waits on isSaving before
 * reading the fake's rows and files. The free test checks the stored JPEG's columns and watermark,
 * then the saved banner's open, share and close; the others check that PNG export is refused with
 * the gate toast while unpaid, and that a refused write gives the failure toast and leaves no row.
 */
package com.norbelia.watermark

import android.app.Activity
import android.app.Application
import android.content.ContentUris
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import unnamed.StudioViewModel

/** The Studio save, the saved banner's open / share / close, and the paid exports' gate. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveImageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun unpaid() {
        setPaid(false)
    }

    @Test
    fun freeSaveStoresTheWatermarkedJpegAndTheBannerOpensSharesAndCloses() {
        // Installed before launch, so the save's insert and write land in the fake.
        val media = MediaStoreFake.install()
        val photo = makePhoto("photo.jpg")
        launchMain().use { scenario ->
            val vm = scenario.viewModel()
            pickPhoto(scenario, vm, photo)
            save(vm)

            val (id, row) = media.rows.entries.single()
            assertEquals("image/jpeg", row.getAsString(MediaStore.MediaColumns.MIME_TYPE))
            assertEquals("Pictures/ExampleApp", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
            // IS_PENDING back at 0 shows the save finished the row after writing the image.
            assertEquals(0, row.getAsInteger(MediaStore.MediaColumns.IS_PENDING))
            val marked = markedFraction(media.bitmap(id), BitmapFactory.decodeFile(photo.path))
            assertTrue("watermarked share $marked", marked in 0.01..0.5)
            compose.onNodeWithText("Saved to gallery").assertExists()
            // The banner names the saved image's size and format.
            compose.onNodeWithText("640 \u00d7 480 \u00b7 JPG").assertExists()

            // Built from the external images collection and the id the fake assigned, so Open and
            // Share must both point at the stored row.
            val saved = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
            compose.tap("Open")
            val view = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals(saved, view.data)
            compose.tap("Share")
            val chooser = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            @Suppress("DEPRECATION")
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            @Suppress("DEPRECATION")
            assertEquals(saved, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))

            // The banner's close button: the clickable beside Open and Share.
            compose.onNode(hasClickAction() and hasAnySibling(hasText("Open")) and hasAnySibling(hasText("Share"))).performClick()
            compose.onNodeWithText("Saved to gallery").assertDoesNotExist()
        }
    }

    @Test
    fun pngSaveIsGatedWhileUnpaidAndSavedOncePaid() {
        val media = MediaStoreFake.install()
        launchMain().use { scenario ->
            val vm = scenario.viewModel()
            pickPhoto(scenario, vm, makePhoto("photo.jpg"))
            // Export opens the format choices; tap scrolls the PNG chip's row into view before
            // clicking.
            compose.tap("Export")
            compose.tap("PNG")
            save(vm)
            // The lossless gate quotes 500 for the Studio, against 600 for the batch.
            val gate = app.getString(R.string.vip_feature_paid, app.getString(R.string.studio_feature_lossless), 500)
            assertEquals(gate, ShadowToast.getTextOfLatestToast())
            assertTrue(media.rows.isEmpty())
            compose.onNodeWithText("Saved to gallery").assertDoesNotExist()

            setPaid(true)
            save(vm)
            val (id, row) = media.rows.entries.single()
            assertEquals("image/png", row.getAsString(MediaStore.MediaColumns.MIME_TYPE))
            // Decoding only the bounds reads the file header, so outMimeType shows the bytes are
            // PNG and not just labelled so in the row.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(media.file(id).path, bounds)
            assertEquals("image/png", bounds.outMimeType)
            compose.onNodeWithText("640 \u00d7 480 \u00b7 PNG").assertExists()
        }
    }

    @Test
    fun failedExportTellsTheUserAndLeavesNoImage() {
        // With failWrites set, the fake rejects every write-mode open, so the save cannot write
        // its image.
        val media = MediaStoreFake.install().apply { failWrites = true }
        launchMain().use { scenario ->
            val vm = scenario.viewModel()
            pickPhoto(scenario, vm, makePhoto("photo.jpg"))
            save(vm)
            assertEquals(app.getString(R.string.toast_save_failed), ShadowToast.getTextOfLatestToast())
            // The pending row the save inserted is dropped again.
            assertTrue(media.rows.isEmpty())
            compose.onNodeWithText("Saved to gallery").assertDoesNotExist()
        }
    }

    private fun pickPhoto(scenario: ActivityScenario<MainActivity>, vm: StudioViewModel, photo: Uri) {
        compose.tap("Choose a photo")
        scenario.onActivity {
            val request = shadowOf(it).nextStartedActivityForResult
            // The single-photo picker answers with the Uri as the intent's data, not as ClipData.
            shadowOf(it).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(photo))
        }
        // Waits until the decoded image is in state, so a save does not start before it.
        compose.waitFor { vm.state.value.studioImage != null }
    }

    private fun save(vm: StudioViewModel) {
        compose.tap("Save to gallery")
        compose.waitFor { !vm.state.value.isSaving }
    }
}
