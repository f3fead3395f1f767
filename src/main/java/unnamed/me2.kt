@file:JvmName("me2")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * ClickableKt.clickable-oSLSa3U$default under its R8 name: mask bit 1 leaves enabled at true, the
 * other defaults are null. The Role (an inline class) arrives boxed as Any? to keep the name plain.
 */
fun l(
    modifier: Modifier,
    enabled: Boolean,
    onClickLabel: String?,
    role: Any?,
    interactionSource: MutableInteractionSource?,
    onClick: Function0<*>,
    mask: Int,
    marker: Any?,
): l87 = l87.wrap(
    unwrapModifier(modifier).clickable(if (mask and 1 != 0) true else enabled, onClickLabel, role as Role?, interactionSource) {
        onClick()
    },
)
