@file:Suppress("ClassName")

package unnamed

import androidx.compose.runtime.State

/** androidx.compose.runtime.State under its R8 name: holds the real state; getValue() reads it. */
class u9a<T>(val real: State<T>) : State<T> by real
