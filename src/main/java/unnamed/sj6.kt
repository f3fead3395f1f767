@file:Suppress("ClassName")

package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** androidx.compose.foundation.lazy.LazyListScope under its R8 name. */
interface sj6 : LazyListScope {
    /** A real LazyListScope seen as an sj6 (see [wrapScope]); equal when the real scopes are. */
    class Holder(val real: LazyListScope) : sj6, LazyListScope by real {
        override fun equals(other: Any?) = other is Holder && other.real == real

        override fun hashCode() = real.hashCode()
    }

    companion object {
        /** LazyListScope.item$default: mask bits 1 and 2 leave key and contentType at null. */
        @JvmStatic
        fun f(scope: sj6, key: Any?, contentType: Any?, content: Function3<*, *, *, *>, mask: Int, marker: Any?) =
            scope.item(
                if (mask and 1 != 0) null else key,
                if (mask and 2 != 0) null else contentType,
                erased<@Composable LazyItemScope.() -> Unit>(content),
            )
    }
}

/** An unchecked cast without Kotlin's arity check, which a vm2 (a function of several arities) fails. */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(value: Any?): T = value as T
