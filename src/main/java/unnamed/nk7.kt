/*
 * Adapts the material3 bottom navigation bar and its items for Java callers: colours come as
 * packed Longs, elevation as a Float dp and the modifier as an l87, and each is converted back
 * before the material3 call. An item needs a RowScope receiver, which the content lambda of k runs
 * in, so l is called from within that content.
 */
@file:JvmName("nk7")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable

/** material3 NavigationBar (NavigationBar-HsRjFd4) under its R8 name: colours as Longs, the elevation as a Float dp. */
@Composable
fun k(
    modifier: l87? = l87.a_4,
    containerColor: Long = NavigationBarDefaults.containerColor.asLong(),
    contentColor: Long = MaterialTheme.colorScheme.contentColorFor(containerColor.asColor()).asLong(),
    tonalElevation: Float = NavigationBarDefaults.Elevation.value,
    windowInsets: WindowInsets? = NavigationBarDefaults.windowInsets,
    content: @Composable RowScope.() -> Any?,
) {
    // The default of contentColor is computed from containerColor, so giving only a container
    // colour still yields a matching content colour; modifier and windowInsets must be non-null
    // here or !! throws.
    NavigationBar(
        unwrapModifier(modifier!!), containerColor.asColor(), contentColor.asColor(), tonalElevation.asDp(),
        windowInsets!!,
    ) { content() }
}

/** material3 RowScope.NavigationBarItem under its R8 name; the RowScope receiver comes first. */
@Composable
fun RowScope.l(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Any?,
    modifier: l87? = l87.a_4,
    enabled: Boolean = true,
    label: (@Composable () -> Any?)? = null,
    alwaysShowLabel: Boolean = true,
    colors: NavigationBarItemColors? = NavigationBarItemDefaults.colors(),
    interactionSource: MutableInteractionSource? = null,
) {
    // A null label stays null instead of becoming an empty slot, and the icon and label lambdas
    // are rewrapped so their Any? results are dropped; colors must be non-null.
    NavigationBarItem(
        selected, onClick, { icon() }, unwrapModifier(modifier!!), enabled, if (label != null) { { label() } } else null,
        alwaysShowLabel, colors!!, interactionSource,
    )
}
