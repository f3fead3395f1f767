@file:Suppress("ClassName")

package unnamed

import androidx.compose.ui.Alignment

/** androidx.compose.ui.Alignment under its R8 name; nested: a = Companion, b = Horizontal, c = Vertical. */
interface jt0 : Alignment {
    /** Alignment.Companion under R8's member names. */
    class a {
        /** Alignment.TopStart. */
        fun o(): Alignment = Alignment.TopStart

        /** Alignment.CenterVertically. */
        fun i(): c = c(Alignment.CenterVertically)

        /** Alignment.Start. */
        fun k(): b = b(Alignment.Start)

        /** Alignment.CenterHorizontally. */
        fun g(): b = b(Alignment.CenterHorizontally)
    }

    /** Alignment.Horizontal: holds the real one (the measure-policy adapters unwrap it). */
    class b(val real: Alignment.Horizontal) : Alignment.Horizontal by real

    /** Alignment.Vertical: holds the real one (the measure-policy adapters unwrap it). */
    class c(val real: Alignment.Vertical) : Alignment.Vertical by real

    companion object {
        @JvmField
        val a_4 = a()
    }
}
