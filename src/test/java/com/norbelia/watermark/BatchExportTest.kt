/*
 * Runs the Batch tab end to end with native graphics, so photos are really decoded, watermarked
 * and encoded. Each test installs the MediaStore fake before launching, answers the tab's multiple
 * picker with chosen Uris through the shadow activity, taps the export button and waits on the
 * view model's isBatchExporting flag. Results are read from the fake's stored rows and files and
 * from the latest toast; the after-method sets the app unpaid again.
 */
package com.norbelia.watermark

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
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

/** The Batch tab picks photos, lists and removes them, and exports them behind the gate. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BatchExportTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Runs after each test, so a paid state one test sets does not carry into the next.
     */
    @After
    fun unpaid() {
        setPaid(false)
    }

    @Test
    fun pickedPhotosAreListedRemovedAndExportedOnlyWhenPaid() {
        val media = MediaStoreFake.install()
        val red = makePhoto("red.jpg", Color.rgb(200, 60, 60))
        val green = makePhoto("green.jpg", Color.rgb(60, 160, 80))
        val blue = makePhoto("blue.jpg")
        launchMain().use { scenario ->
            val vm = scenario.viewModel()
            openBatchTab()
            pick(scenario, red, green, blue)
            listOf("1. red.jpg", "2. green.jpg", "3. blue.jpg").forEach { compose.onNodeWithText(it).assertExists() }
            // The badge text merges into the tab's node, so it is found only in the unmerged tree.
            compose.onNodeWithText("3", useUnmergedTree = true).assertExists()
            // An empty pick keeps the list.
            pick(scenario)
            compose.onNodeWithText("3. blue.jpg").assertExists()

            // Content descriptions count from 1, so photo 2 is green; the list then renumbers and
            // blue becomes 2.
            compose.onNodeWithContentDescription("Remove photo 2").performClick()
            compose.waitForIdle()
            compose.onNodeWithText("2. blue.jpg").assertExists()
            compose.onNodeWithText("green.jpg", substring = true).assertDoesNotExist()
            compose.onNodeWithText("2", useUnmergedTree = true).assertExists()

            // Unpaid, the export only shows the gate toast with the batch price of 600, and
            // nothing reaches the media store.
            export(vm, "Export all (2)")
            val gate = app.getString(R.string.vip_feature_paid, app.getString(R.string.batch_feature), 600)
            assertEquals(gate, ShadowToast.getTextOfLatestToast())
            assertTrue(media.rows.isEmpty())

            setPaid(true)
            export(vm, "Export all (2)")
            compose.onNodeWithText("Saved 2 of 2").assertExists()
            // Saved in order, each its own photo with the watermark on it.
            assertEquals(2, media.rows.size)
            // The fake keeps rows in insertion order, so zipping its ids with red and blue checks
            // the export ran in list order; IS_PENDING 0 shows each row was finished after
            // writing, and 1% to 50% marked pixels means a mark is there without covering the
            // photo.
            media.rows.keys.zip(listOf(red, blue)).forEach { (id, photo) ->
                assertEquals(0, media.rows.getValue(id).getAsInteger(MediaStore.MediaColumns.IS_PENDING))
                val marked = markedFraction(media.bitmap(id), BitmapFactory.decodeFile(photo.path))
                assertTrue("watermarked share $marked", marked in 0.01..0.5)
            }
        }
    }

    @Test
    fun aSourceThatCannotBeReadCountsAsNotSaved() {
        val media = MediaStoreFake.install()
        setPaid(true)
        launchMain().use { scenario ->
            val vm = scenario.viewModel()
            openBatchTab()
            // The unreadable one first: the export goes on past it.
            pick(scenario, Uri.fromFile(File(app.cacheDir, "gone.jpg")), makePhoto("kept.jpg"))
            export(vm, "Export all (2)")
            compose.onNodeWithText("Saved 1 of 2").assertExists()
            // The failed source leaves no row behind in the fake.
            assertEquals(1, media.rows.size)
        }
    }

    private fun openBatchTab() {
        compose.onNode(hasText("Batch") and isSelectable()).performClick()
        compose.waitForIdle()
    }

    /** Answers the multiple picker with [photos]; none is a cancelled pick. */
    private fun pick(scenario: ActivityScenario<MainActivity>, vararg photos: Uri) {
        compose.tap("Add photos")
        scenario.onActivity {
            val request = shadowOf(it).nextStartedActivityForResult
            // The picker request must be capped at 20 items; a missing extra reads as 0 and fails.
            assertEquals(20, request.intent.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0))
            if (photos.isEmpty()) {
                shadowOf(it).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
            } else {
                // The multiple picker returns its Uris as ClipData: the first makes the clip, the
                // rest are added as items.
                val clip = ClipData.newRawUri(null, photos[0])
                photos.drop(1).forEach { uri -> clip.addItem(ClipData.Item(uri)) }
                shadowOf(it).receiveResult(request.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
            }
        }
        compose.waitForIdle()
    }

    private fun export(vm: StudioViewModel, button: String) {
        compose.tap(button)
        // Waits on the view model flag, so the result text is checked only after the export has
        // finished.
        compose.waitFor { !vm.state.value.isBatchExporting }
    }
}
