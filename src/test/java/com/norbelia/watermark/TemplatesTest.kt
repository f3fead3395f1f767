/*
 * Checks the Templates tab from the user's side. Taps on tabs, chips and cards go through Compose.
 * The DialogX input and confirm dialogs are Views, so they are found in DialogX's running-dialog
 * list and driven through their own views. Every test starts with launchMain and reads the
 * activity's StudioViewModel to confirm what the screen did. Saved templates are checked across
 * two launches, so they must come from storage rather than from the old view model.
 */
package com.norbelia.watermark

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.norbelia.watermark.model.TemplateCategory
import com.norbelia.watermark.model.WatermarkTab
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.BuiltInPresets

/** The Templates tab filters, applies, saves and deletes templates through the real view model. */
@RunWith(RobolectricTestRunner::class)
class TemplatesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    // Also after: the next test class's view model then gets its own Application, not this test's.
    @After
    fun cleanUp() {
        // Closes any DialogX dialog left open, so the next test's running-dialog list starts
        // empty.
        BaseDialog.cleanAll()
        freshViewModelFactory()
    }

    // Bottom-bar tabs and category chips are the selectable nodes.
    private fun pick(label: String) {
        compose.onNode(hasText(label) and isSelectable()).performClick()
        compose.waitForIdle()
    }

    private fun card(name: String) = compose.onNode(hasText(name) and hasClickAction())

    /**
     * The direct children of any vertically scrolling container, which are the grid's cards; with
     * no grid on screen the list is empty.
     */
    private fun gridCards() =
        compose.onAllNodes(hasParent(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)))

    /** The one DialogX dialog of type [T] on screen, after its enter animation. */
    private inline fun <reified T : MessageDialog> shown(): T {
        settle()
        // single() throws when no dialog, or more than one, of type T is running.
        return BaseDialog.getRunningDialogList().filterIsInstance<T>().single()
    }

    private fun settle() {
        compose.waitForIdle()
        // Advancing the paused main looper by a second runs the delayed posts of the dialog's
        // animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        compose.waitForIdle()
    }

    private fun saveAsTemplate(name: String) {
        compose.onNodeWithContentDescription("Save current settings as template").performClick()
        val dialog = shown<InputDialog>()
        // The name goes straight into the dialog's EditText, then the positive button confirms, as
        // a user's typing and tap would.
        dialog.dialogImpl.txtInput.setText(name)
        dialog.dialogImpl.btnSelectPositive.performClick()
        settle()
    }

    @Test
    fun chipsFilterTheGridAndATapAppliesThePreset() {
        launchMain().use { scenario ->
            val vm = scenario.viewModel()
            pick("Templates")
            card("Verification only").assertExists()

            pick("Stamp")
            assertEquals(TemplateCategory.STAMP, vm.state.value.selectedCategory)
            compose.onNode(hasText("Stamp") and isSelectable()).assertIsSelected()
            card("Approved").assertExists()
            card("Official seal").assertExists()
            card("Verification only").assertDoesNotExist()

            // No custom templates yet: the Mine chip shows the empty state instead of a grid.
            pick("Mine")
            compose.onNodeWithText("No custom templates yet").assertExists()
            gridCards().assertCountEquals(0)

            pick("Stamp")
            card("Official seal").performClick()
            compose.waitForIdle()
            // single() also proves that the id belongs to exactly one built-in preset.
            val seal = BuiltInPresets.single { it.id == "stamp_official_seal" }
            assertEquals(seal.config, vm.state.value.config)
            assertEquals(WatermarkTab.STUDIO, vm.state.value.selectedTab)
        }
    }

    @Test
    fun savedTemplateShowsUnderMineAndAllAndOutlivesTheViewModelUntilDeleted() {
        val first = launchMain()
        // Taken before use closes the scenario, so the first instance stays at hand for the
        // identity check later.
        val firstVm = first.viewModel()
        first.use {
            pick("Templates")
            saveAsTemplate("Shop A")
            assertEquals("Template \"Shop A\" saved", ShadowToast.getTextOfLatestToast())
            pick("Mine")
            card("Shop A").assertExists()
            // All lists the custom templates before the built-in ones.
            pick("All")
            gridCards()[0].assertTextContains("Shop A")
        }

        launchMain().use { scenario ->
            val vm = scenario.viewModel()
            // A new instance proves that the template list below was read back from storage, not
            // carried in memory.
            assertNotSame(firstVm, vm)
            assertEquals(listOf("Shop A"), vm.state.value.customPresets.map { it.name })
            pick("Templates")
            pick("Mine")
            card("Shop A").assertExists()

            compose.onNodeWithContentDescription("Delete template").performClick()
            val dialog = shown<MessageDialog>()
            assertEquals("Delete template \u201cShop A\u201d?", dialog.dialogImpl.txtDialogTip.text.toString())
            dialog.dialogImpl.btnSelectPositive.performClick()
            settle()
            assertTrue(vm.state.value.customPresets.isEmpty())
            compose.onNodeWithText("No custom templates yet").assertExists()
        }
    }

    @Test
    fun blankNameAndUnpaidProConfigSaveNothing() {
        launchMain().use { scenario ->
            val vm = scenario.viewModel()
            pick("Templates")
            // A name of only spaces counts as blank.
            saveAsTemplate("   ")
            assertEquals("Template name cannot be empty", ShadowToast.getTextOfLatestToast())
            assertTrue(vm.state.value.customPresets.isEmpty())

            // A stamp needs Pro: the unpaid user meets the VIP gate (300 credits) and nothing is saved.
            pick("Stamp")
            // The seal becomes the current config, which is what saveAsTemplate stores.
            card("Official seal").performClick()
            pick("Templates")
            saveAsTemplate("Seal")
            // No call to setPaid is made here, so the user stays unpaid, the gate's message
            // appears and the list stays empty.
            assertEquals(
                "Custom templates is a paid feature (300 credits). Purchases are not available in this build.",
                ShadowToast.getTextOfLatestToast(),
            )
            assertTrue(vm.state.value.customPresets.isEmpty())
        }
    }
}
