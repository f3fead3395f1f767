/*
 * Drives the Account tab of a launched MainActivity under Robolectric and checks both the screen
 * and the view model's state behind it. Each test launches with launchMain, opens the tab by its
 * selectable label, then acts on its rows and switches. Side effects are read from Robolectric's
 * shadows: toasts from ShadowToast, started intents from the shadow activity, and confirm dialogs
 * from the dialog library's running list. The after-method clears those dialogs and the view model
 * factory, so no state reaches the next test.
 */
package com.norbelia.watermark

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.norbelia.watermark.model.ExportQuality
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Account tab's switches, invite and filing links and cache clearing, through the real view model. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * An empty rule: the activity comes from launchMain, and the rule only finds and drives the
     * composition that activity sets.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    // Also after: the next test class's view model then gets its own Application, not this test's.
    @After
    fun cleanUp() {
        // Drops the dialogs the library still tracks, so runningDialogs in a later test lists only
        // the dialogs that test opened.
        BaseDialog.cleanAll()
        freshViewModelFactory()
    }

    private fun openAccount() {
        // The label text can occur outside the tab bar; isSelectable narrows the match to the tab
        // itself.
        compose.onNode(hasText("Account") and isSelectable()).performClick()
        compose.waitForIdle()
    }

    /**
     * Picks by position among all toggleable nodes, so index 0 is the first switch on the tab and
     * 1 the locked one; a switch added above them shifts these indices.
     */
    private fun switch(index: Int) = compose.onAllNodes(isToggleable())[index]

    private fun row(title: String) = compose.onNode(hasText(title) and hasClickAction())

    /**
     * Lets the UI finish, moves the main looper on by one second so posted and delayed work such
     * as a dialog being shown runs, then waits again for the recomposition that work causes.
     */
    private fun settle() {
        compose.waitForIdle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        compose.waitForIdle()
    }

    private fun runningDialogs() = BaseDialog.getRunningDialogList().filterIsInstance<MessageDialog>()

    /**
     * Takes the next intent the shadow activity recorded, which removes it from the queue; if
     * nothing was started, the double-bang fails the test.
     */
    private fun ActivityScenario<MainActivity>.nextStarted(): Intent {
        var next: Intent? = null
        onActivity { next = shadowOf(it).nextStartedActivity }
        return next!!
    }

    @Test
    fun switchesAreStoredAndKeptAndTheLockedOneNamesItsPriceUnpaid() {
        launchMain().use { scenario ->
            val vm = scenario.viewModel()
            openAccount()
            // Turning switch 0 on sets isOptionEnabled and, with it, includeDate in the export
            // config.
            switch(0).performClick()
            compose.waitForIdle()
            switch(0).assertIsOn()
            assertTrue(vm.state.value.isOptionEnabled)
            assertTrue(vm.state.value.config.includeDate)

            // The locked switch turns on even while unpaid: it moves exportQuality to
            // LOSSLESS_ORIGINAL and toasts the per-save price.
            switch(1).performClick()
            compose.waitForIdle()
            switch(1).assertIsOn()
            assertTrue(vm.state.value.isLockedOptionEnabled)
            assertEquals(ExportQuality.LOSSLESS_ORIGINAL, vm.state.value.config.exportQuality)
            assertEquals("Lossless export is a Pro feature: each save costs 500 credits", ShadowToast.getTextOfLatestToast())
        }

        // A second launch reads both switches back on before the tab is opened, so the values
        // outlive the first activity.
        launchMain().use { scenario ->
            val vm = scenario.viewModel()
            assertTrue(vm.state.value.isOptionEnabled && vm.state.value.isLockedOptionEnabled)
            openAccount()
            switch(0).assertIsOn()
            switch(1).assertIsOn()

            // Switching the locked option off is stored too, and says nothing.
            val toasts = ShadowToast.shownToastCount()
            switch(1).performClick()
            compose.waitForIdle()
            switch(1).assertIsOff()
            assertFalse(vm.state.value.isLockedOptionEnabled)
            assertEquals(toasts, ShadowToast.shownToastCount())
        }
    }

    @Test
    fun inviteAndFilingRowsStartTheirPages() {
        launchMain().use { scenario ->
            openAccount()
            row("Invite friends").performClick()
            val invite = scenario.nextStarted()
            assertEquals(Intent.ACTION_CHOOSER, invite.action)
            @Suppress("DEPRECATION")
            val send = invite.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(appName()))

            // No registration_number string in the app: the row shows the default number.
            val filing = "ICP filing: No. 00000000-1"
            // The filing row lies below the visible part of the list, so the list with a
            // scroll-to-index action is scrolled to it first.
            compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(filing))
            row(filing).performClick()
            val page = scenario.nextStarted()
            assertEquals(Intent.ACTION_VIEW, page.action)
            assertEquals("https://beian.miit.gov.cn", page.dataString)
        }
    }

    @Test
    fun clearRunsAtOnceWithNoItemsAndOtherwiseOnlyOnOk() {
        launchMain().use { scenario ->
            val vm = scenario.viewModel()
            openAccount()
            // With no cached items, clearing runs at once: no dialog appears, only the done toast.
            row("Clear cached imports").performClick()
            settle()
            assertTrue(runningDialogs().isEmpty())
            compose.waitFor { ShadowToast.getTextOfLatestToast() == "Cached files cleared" }

            // Three photos imported into the Studio: three cached copies, the last one in use.
            repeat(3) {
                // Each import waits for items to grow by one before the next starts, so the three
                // copies are made in order and the last one loaded is the Studio image.
                vm.loadStudioImage(galleryPhoto("photo$it.jpg"))
                compose.waitFor { vm.state.value.items.size == it + 1 }
            }
            compose.onNodeWithText("Cached photos and logos: 3", useUnmergedTree = true).assertExists()

            row("Clear cached imports").performClick()
            settle()
            val first = runningDialogs().single()
            assertEquals(
                "Delete the cached photos and logos (3)? The ones in use are kept.",
                first.dialogImpl.txtDialogTip.text.toString(),
            )
            first.dialogImpl.btnSelectNegative.performClick()
            Thread.sleep(300) // room for a wrongly started clear to run
            settle()
            assertTrue(runningDialogs().isEmpty())
            assertEquals(3, vm.state.value.items.size)
            assertTrue(vm.state.value.items.all { File(it).exists() })

            // Snapshot of the paths before confirming, since items shrinks afterwards and the
            // files are then checked against this old list.
            val cached = vm.state.value.items
            row("Clear cached imports").performClick()
            settle()
            runningDialogs().single().dialogImpl.btnSelectPositive.performClick()
            // The in-use path is read right after OK and compared once the clear has settled:
            // items must shrink to exactly this one.
            val inUse = vm.state.value.studioImagePath
            compose.waitFor { vm.state.value.items == listOf(inUse) }
            // Only the in-use copy is still on disk; the other two files are deleted, not just
            // dropped from items.
            assertEquals(listOf(inUse), cached.filter { File(it).exists() })
            compose.onNodeWithText("Cached photos and logos: 1", useUnmergedTree = true).assertExists()
        }
    }

    private fun appName() = app().getString(R.string.app_name)

    private fun app() = ApplicationProvider.getApplicationContext<Context>()

    /** A photo as the gallery picker hands it over: a content Uri, which the app copies into its cache. */
    private fun galleryPhoto(name: String): Uri {
        // makePhoto gives a file Uri; its path backs the content Uri registered with the shadow
        // resolver, and the lambda opens a new stream over the file for each read.
        val file = File(makePhoto(name).path!!)
        val uri = Uri.parse("content://com.example.gallery/$name")
        shadowOf(app().contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        return uri
    }
}
