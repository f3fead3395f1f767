@file:Suppress("ClassName", "FunctionName")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** androidx.compose.material3.MaterialTheme under its R8 name; the static field [a] is the instance. */
class zx6 private constructor() {
    /** MaterialTheme.colorScheme. */
    @Composable
    @ReadOnlyComposable
    fun a(): Colors = Colors(MaterialTheme.colorScheme)

    /** MaterialTheme.typography. */
    @Composable
    @ReadOnlyComposable
    fun e(): Styles = Styles(MaterialTheme.typography)

    /** ColorScheme under R8's getter names, each colour as its packed Long. */
    class Colors(val real: ColorScheme) {
        fun a(): Long = real.background.asLong()

        fun Z(): Long = real.surface.asLong()

        fun I(): Long = real.onSurface.asLong()

        fun J(): Long = real.onSurfaceVariant.asLong()

        fun P(): Long = real.outlineVariant.asLong()

        fun s(): Long = real.error.asLong()
    }

    /** Typography under R8's getter names, each style as a w5b. */
    class Styles(val real: Typography) {
        fun c(): w5b = w5b(real.bodyMedium)

        fun e(): w5b = w5b(real.bodySmall)

        fun w(): w5b = w5b(real.labelSmall)

        fun s(): w5b = w5b(real.labelLarge)

        fun C(): w5b = w5b(real.titleSmall)
    }

    companion object {
        @JvmField
        val a = zx6()
    }
}
