@file:Suppress("ClassName")

package unnamed

import androidx.compose.foundation.lazy.LazyItemScope

/** androidx.compose.foundation.lazy.LazyItemScope under its R8 name. */
interface pf6 : LazyItemScope {
    /** A real LazyItemScope seen as a pf6 (see [wrapScope]); equal when the real scopes are. */
    class Holder(val real: LazyItemScope) : pf6, LazyItemScope by real {
        override fun equals(other: Any?) = other is Holder && other.real == real

        override fun hashCode() = real.hashCode()
    }
}
