@file:JvmName("b28")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

/* PaddingKt.padding overloads under their R8 names; Dp values arrive as Float, defaults are 0.dp. */

/** padding(PaddingValues). */
fun l(modifier: Modifier, paddingValues: PaddingValues): l87 = l87.wrap(unwrapModifier(modifier).padding(paddingValues))

/** padding-VpY3zN4(horizontal, vertical). */
fun n(modifier: Modifier, horizontal: Float, vertical: Float): l87 =
    l87.wrap(unwrapModifier(modifier).padding(horizontal.asDp(), vertical.asDp()))

/** padding-VpY3zN4$default: mask bits 1, 2 leave horizontal, vertical at 0.dp. */
fun o(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?): l87 =
    n(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

/** padding-qDBjuR0$default(start, top, end, bottom): mask bits 1, 2, 4, 8 leave them at 0.dp. */
fun q(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): l87 =
    l87.wrap(
        unwrapModifier(modifier).padding(
            if (mask and 1 != 0) 0f.asDp() else start.asDp(),
            if (mask and 2 != 0) 0f.asDp() else top.asDp(),
            if (mask and 4 != 0) 0f.asDp() else end.asDp(),
            if (mask and 8 != 0) 0f.asDp() else bottom.asDp(),
        ),
    )
