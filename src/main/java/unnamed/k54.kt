@file:JvmName("k54")

package unnamed

import androidx.compose.ui.unit.dp

/** Dp.constructor-impl under its R8 name: a Dp crosses to Java as its Float. */
fun i(value: Float): Float = value.dp.value
