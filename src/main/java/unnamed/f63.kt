/*
 * Wraps the runtime composer and exposes its restart and replace groups, remembered slots, change
 * checks, composition locals and node creation under short names that forward to real. Calls must
 * keep the runtime's pairing. Each q needs a later y, and each V a K. After s comes l when n
 * reports inserting, or J otherwise, and then S.
 */
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE", "ClassName", "FunctionName")

package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.Composer as RealComposer

/** androidx.compose.runtime.Composer under R8's member names. */
open class f63(real: RealComposer) : Composer(real) {
    /**
     * Returns this, so the caller can keep using the same wrapper after starting the restart
     * group.
     */
    fun q(key: Int): f63 {
        real.startRestartGroup(key)
        return this
    }

    fun D(parametersChanged: Boolean, flags: Int): Boolean = real.shouldExecute(parametersChanged, flags)

    fun B() = real.skipToGroupEnd()

    fun U(value: Any?): Boolean = real.changed(value)

    fun k(value: Any?): Boolean = real.changedInstance(value)

    fun c(value: Boolean): Boolean = real.changed(value)

    fun f(): Any? = real.rememberedValue()

    fun L(value: Any?) = real.updateRememberedValue(value)

    fun y(): ii9? = endRestartGroup()

    fun A(key: CompositionLocal<*>): Any? = real.consume(key)

    fun H(): k73 = k73(real.currentCompositionLocalMap)

    fun v(): Any? = real.applier

    fun s() = real.startReusableNode()

    fun n(): Boolean = real.inserting

    @Suppress("UNCHECKED_CAST")
    fun l(factory: Function0<*>) = real.createNode(factory as () -> Any?)

    fun J() = real.useNode()

    fun S() = real.endNode()

    fun V(key: Int) = real.startReplaceGroup(key)

    fun K() = real.endReplaceGroup()

    /** Composer.Companion; its [a] is Composer.Empty. */
    object Companion4 {
        // Returns Composer.Empty, the sentinel that rememberedValue gives for a slot with nothing
        // stored yet.
        fun a(): Any? = RealComposer.Empty
    }

    companion object {
        @JvmField
        val a_4 = Companion4
    }
}

/** CompositionLocalMap, held for the node updater. */
class k73(val real: androidx.compose.runtime.CompositionLocalMap)
