package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

/**
 * Real Compose hands content lambdas its own RowScope, ColumnScope, BoxScope, LazyItemScope,
 * LazyListScope and PaddingValues, which the screens' lambdas cast to g99, dk2, wy1, pf6, sj6 and
 * e28: gives such a value its minified type; any other value (or one that has it) stays as it is.
 */
fun wrapScope(value: Any?): Any? = when (value) {
    is g99, is dk2, is wy1, is pf6, is sj6, is e28 -> value
    is RowScope -> g99.Holder(value)
    is ColumnScope -> dk2.Holder(value)
    is BoxScope -> wy1.Holder(value)
    is LazyItemScope -> pf6.Holder(value)
    is LazyListScope -> sj6.Holder(value)
    is PaddingValues -> e28.Holder(value)
    else -> value
}

/** The real modifier an l87 holder (l87.a) carries, for handing to the real APIs. */
internal fun unwrapModifier(modifier: Modifier): Modifier = if (modifier is l87.a) modifier.real else modifier
