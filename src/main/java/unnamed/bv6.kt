@file:Suppress("ClassName")

package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher

/** androidx.activity.compose.ManagedActivityResultLauncher under its R8 name: holds the real one; [a] is launch(input). */
class bv6<I>(val real: ManagedActivityResultLauncher<I, *>) {
    fun a(input: I) = real.launch(input)
}
