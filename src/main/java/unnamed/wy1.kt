@file:Suppress("ClassName")

package unnamed

import androidx.compose.foundation.layout.BoxScope

/** androidx.compose.foundation.layout.BoxScope under its R8 name. */
interface wy1 : BoxScope {
    /** A real BoxScope seen as a wy1 (see [wrapScope]); equal when the real scopes are. */
    open class Holder(val real: BoxScope) : wy1, BoxScope by real {
        override fun equals(other: Any?) = other is Holder && other.real == real

        override fun hashCode() = real.hashCode()
    }
}
