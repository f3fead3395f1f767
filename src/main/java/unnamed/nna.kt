/*
 * Lets Java code draw a material3 Switch, with the modifier given as an l87 and passed through
 * unwrapModifier before the call.
 */
@file:JvmName("nna")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable

/** material3 Switch under its R8 name. */
@Composable
fun c(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: l87? = l87.a_4,
    thumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    colors: SwitchColors? = SwitchDefaults.colors(),
    interactionSource: MutableInteractionSource? = null,
) {
    // onCheckedChange and thumbContent pass through as given, null included; modifier and colors
    // must be non-null or !! throws.
    Switch(
        checked, onCheckedChange, unwrapModifier(modifier!!), thumbContent, enabled, colors!!,
        interactionSource,
    )
}
