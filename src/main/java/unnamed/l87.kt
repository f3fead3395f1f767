@file:Suppress("ClassName")

package unnamed

import androidx.compose.ui.Modifier

/** androidx.compose.ui.Modifier under its R8 name; [wrap] gives any real modifier this type. */
interface l87 : Modifier {
    /** Modifier.Companion, the empty modifier, and the holder of any other real modifier. */
    class a(val real: Modifier = Modifier) : l87, Modifier by real

    /** Modifier.Node under its R8 name. */
    abstract class c : Modifier.Node()

    companion object {
        @JvmField
        val a_4 = a()

        @JvmStatic
        fun wrap(modifier: Modifier): l87 = modifier as? l87 ?: a(modifier)
    }
}
