@file:Suppress("ClassName")

package unnamed

import androidx.compose.ui.text.style.TextOverflow

/** androidx.compose.ui.text.style.TextOverflow under its R8 name; its companion [a] gives Ellipsis as an Int. */
class x4b private constructor() {
    /** TextOverflow.Companion. */
    companion object a {
        /** TextOverflow.Ellipsis. */
        fun b(): Int = TextOverflow.Ellipsis.asInt()
    }
}

/* A TextOverflow crosses to Java as its real Int value: Clip 1, Ellipsis 2, Visible 3, StartEllipsis 4, MiddleEllipsis 5. */
private val textOverflows = listOf(
    TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis,
)

fun TextOverflow.asInt(): Int = textOverflows.indexOf(this) + 1

fun Int.asTextOverflow(): TextOverflow = textOverflows[this - 1]
