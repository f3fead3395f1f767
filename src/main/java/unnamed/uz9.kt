@file:JvmName("uz9")

package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier

/* SizeKt under its R8 name; Dp values arrive as Float. */

/** fillMaxSize$default: mask bit 1 leaves fraction at 1f. */
fun f(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): l87 =
    l87.wrap(unwrapModifier(modifier).fillMaxSize(if (mask and 1 != 0) 1f else fraction))

/** fillMaxWidth$default: mask bit 1 leaves fraction at 1f. */
fun h(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): l87 =
    l87.wrap(unwrapModifier(modifier).fillMaxWidth(if (mask and 1 != 0) 1f else fraction))

/** height-3ABfNKs. */
fun i(modifier: Modifier, height: Float): l87 = l87.wrap(unwrapModifier(modifier).height(height.asDp()))

/** size-3ABfNKs. */
fun p(modifier: Modifier, size: Float): l87 = l87.wrap(unwrapModifier(modifier).size(size.asDp()))

/** width-3ABfNKs. */
fun u(modifier: Modifier, width: Float): l87 = l87.wrap(unwrapModifier(modifier).width(width.asDp()))
