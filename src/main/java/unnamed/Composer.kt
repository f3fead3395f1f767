@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package unnamed

import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Composer as RealComposer

/**
 * Stands for androidx.compose.runtime.Composer under the readable names the Kotlin screens
 * call; every call goes to the real composer it wraps.
 */
open class Composer(val real: RealComposer) : RealComposer by real {
    override fun startRestartGroup(key: Int): Composer {
        real.startRestartGroup(key)
        return this
    }

    override fun endRestartGroup(): ii9? = real.endRestartGroup()?.let { ii9(it) }

    fun changedInt(value: Int): Boolean = real.changed(value)

    fun changedBoolean(value: Boolean): Boolean = real.changed(value)

    fun currentCompositionLocalMap() = real.currentCompositionLocalMap

    fun applier(): Any? = real.applier

    fun inserting(): Boolean = real.inserting

    companion object {
        /** Composer.Empty, the marker of a slot that holds nothing yet. */
        @JvmStatic
        fun empty(): Any? = RealComposer.Empty

        /** The composer handed to the screens: the real one, wrapped once. */
        @JvmStatic
        fun wrap(composer: RealComposer): f63 = composer as? f63 ?: f63(composer)
    }
}

/** ScopeUpdateScope; [a] and the Composer-typed updateScope hand the block a wrapped composer. */
class ii9(private val real: ScopeUpdateScope) : ScopeUpdateScope by real {
    fun a(block: (Any?, Any?) -> Any?) = real.updateScope { c, changed -> block(Composer.wrap(c), changed) }

    @JvmName("updateWrappedScope")
    fun updateScope(block: (Composer, Int) -> Unit) = real.updateScope { c, changed -> block(Composer.wrap(c), changed) }
}
