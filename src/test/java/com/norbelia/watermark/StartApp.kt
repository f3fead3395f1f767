/*
 * Starts the app the way the launcher does, then records its first screen as a PNG of the whole
 * window and a printed list of every text in the Compose semantics tree. The order matters.
 * waitForIdle lets the first frame compose and lay out before the decor view is drawn. The texts
 * are read from the unmerged tree so that labels merged into a clickable parent still appear. The
 * test passes only when all four tab labels are among them.
 */
package com.norbelia.watermark

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The README's start command: the launcher's path to the first screen, its screenshot and texts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        launchMain().use { scenario ->
            compose.waitForIdle()
            lateinit var shot: Bitmap
            scenario.onActivity {
                val root = it.window.decorView
                // The bitmap takes the decor view's laid-out size, which is only known after
                // layout; a zero width or height would make createBitmap throw.
                shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(shot))
            }
            val out = File("target/start/screen.png").apply { parentFile?.mkdirs() }
            out.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val texts = mutableListOf<String>()
            collectTexts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode(), texts)
            println("Screenshot: ${out.absolutePath}")
            println("Texts on the first screen:")
            texts.forEach { println("  $it") }
            assertTrue(texts.containsAll(listOf("Studio", "Batch", "Templates", "Account")))
        }
    }

    private fun collectTexts(node: SemanticsNode, into: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { into += it.text }
        node.children.forEach { collectTexts(it, into) }
    }
}
