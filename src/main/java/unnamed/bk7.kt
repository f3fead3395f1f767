/*
 * Provides NavigationBarItemDefaults.colors through one shared instance for callers that pass
 * colours as packed Longs. Each Long is turned back into a Color before the call, so an omitted
 * argument reaches material3 as Color.Unspecified.
 */
@file:Suppress("ClassName")

package unnamed

import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** androidx.compose.material3.NavigationBarItemDefaults under its R8 name; the static field [a] is the instance. */
class bk7 private constructor() {
    /** NavigationBarItemDefaults.colors (colors-69fazGs), colours as packed Longs, each defaulting to Unspecified. */
    @Composable
    fun b(
        selectedIconColor: Long = Color.Unspecified.asLong(),
        selectedTextColor: Long = Color.Unspecified.asLong(),
        indicatorColor: Long = Color.Unspecified.asLong(),
        unselectedIconColor: Long = Color.Unspecified.asLong(),
        unselectedTextColor: Long = Color.Unspecified.asLong(),
        disabledIconColor: Long = Color.Unspecified.asLong(),
        disabledTextColor: Long = Color.Unspecified.asLong(),
    ): NavigationBarItemColors = NavigationBarItemDefaults.colors(
        selectedIconColor.asColor(), selectedTextColor.asColor(), indicatorColor.asColor(), unselectedIconColor.asColor(),
        unselectedTextColor.asColor(), disabledIconColor.asColor(), disabledTextColor.asColor(),
    )

    companion object {
        @JvmField
        val a = bk7()
    }
}
