@file:Suppress("ClassName")

package unnamed

import androidx.compose.foundation.layout.ColumnScope

/** androidx.compose.foundation.layout.ColumnScope under its R8 name. */
interface dk2 : ColumnScope {
    /** A real ColumnScope seen as a dk2 (see [wrapScope]); equal when the real scopes are. */
    open class Holder(val real: ColumnScope) : dk2, ColumnScope by real {
        override fun equals(other: Any?) = other is Holder && other.real == real

        override fun hashCode() = real.hashCode()
    }
}
