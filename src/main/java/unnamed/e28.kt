@file:Suppress("ClassName")

package unnamed

import androidx.compose.foundation.layout.PaddingValues

/** androidx.compose.foundation.layout.PaddingValues under its R8 name. */
interface e28 : PaddingValues {
    /** Real PaddingValues seen as an e28 (see [wrapScope]); equal when the real values are. */
    class Holder(val real: PaddingValues) : e28, PaddingValues by real {
        override fun equals(other: Any?) = other is Holder && other.real == real

        override fun hashCode() = real.hashCode()
    }
}
