@file:JvmName("t7c")

package unnamed

import androidx.compose.foundation.layout.WindowInsets

/** WindowInsetsKt.WindowInsets(left, top, right, bottom) under its R8 name, held as a v5c. */
fun b(left: Int, top: Int, right: Int, bottom: Int): v5c = v5c(WindowInsets(left, top, right, bottom))
