@file:Suppress("ClassName")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** androidx.compose.foundation.layout.RowScope under its R8 name. */
interface g99 : RowScope {
    /** A real RowScope seen as a g99 (see [wrapScope]); equal when the real scopes are. */
    open class Holder(val real: RowScope) : g99, RowScope by real {
        override fun equals(other: Any?) = other is Holder && other.real == real

        override fun hashCode() = real.hashCode()
    }

    companion object {
        /** RowScope.weight$default: mask bit 2 leaves fill at its default, true. */
        @JvmStatic
        fun b(scope: g99, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): l87 =
            l87.wrap(with(scope) { unwrapModifier(modifier).weight(weight, if (mask and 2 != 0) true else fill) })
    }
}
