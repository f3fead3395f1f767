@file:Suppress("ClassName")

package unnamed

import androidx.compose.foundation.layout.Arrangement

/** androidx.compose.foundation.layout.Arrangement under its R8 name; [a] is the object, [n] is Arrangement.Vertical. */
class nf1 private constructor() {
    /** Arrangement.Top. */
    fun h(): n = n(Arrangement.Top)

    /** Arrangement.Start. */
    fun g(): Arrangement.Horizontal = Arrangement.Start

    /** Arrangement.Vertical: holds the real one (the measure-policy adapters unwrap it). */
    class n(val real: Arrangement.Vertical) : Arrangement.Vertical by real

    companion object {
        @JvmField
        val a = nf1()
    }
}
