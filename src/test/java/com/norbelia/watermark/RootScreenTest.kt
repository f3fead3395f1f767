/*
 * Checks that the launched activity opens on the Studio tab and that each bottom tab selects
 * itself, deselects the rest and shows its own screen, with the view model's selectedTab kept in
 * step; a second test checks the Batch tab's badge count.
 */
package com.norbelia.watermark

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.norbelia.watermark.model.WatermarkTab
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RootScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Pairing text with isSelectable keeps screen text that equals a label from matching.
     */
    private fun tab(label: String) = compose.onNode(hasText(label) and isSelectable())

    @Test
    fun launcherReachesMainScreenAndTabsSwitchScreens() {
        launchMain().use { scenario ->
            val vm = scenario.viewModel()
            tab("Studio").assertIsSelected()
            compose.onNodeWithText("Choose a photo").assertExists()

            // Each tab: selected through the view model, the others not, and its own screen shown.
            val screens = listOf(
                Triple("Batch", WatermarkTab.BATCH, "Batch export"),
                Triple("Templates", WatermarkTab.TEMPLATES, "Tap a template to apply it"),
                Triple("Account", WatermarkTab.ACCOUNT, "Invite friends"),
                Triple("Studio", WatermarkTab.STUDIO, "Choose a photo"),
            )
            // Studio comes last, so the loop also switches back to the starting tab.
            for ((label, tab, text) in screens) {
                tab(label).performClick()
                compose.waitForIdle()
                assertEquals(tab, vm.state.value.selectedTab)
                tab(label).assertIsSelected()
                screens.filter { it.first != label }.forEach { tab(it.first).assertIsNotSelected() }
                compose.onNodeWithText(text).assertExists()
            }
        }
    }

    @Test
    fun batchTabBadgeCountsBatchSources() {
        launchMain().use { scenario ->
            compose.onNodeWithText("2").assertDoesNotExist()
            // No "2" existed before this; loading two sources makes the badge show it, found only
            // in the unmerged tree because the badge text merges into the tab.
            scenario.viewModel().loadBatchSources(listOf(makePhoto("one.jpg"), makePhoto("two.jpg")))
            compose.waitForIdle()
            compose.onNodeWithText("2", useUnmergedTree = true).assertExists()
        }
    }
}
