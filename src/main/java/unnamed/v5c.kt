@file:Suppress("ClassName")

package unnamed

import androidx.compose.foundation.layout.WindowInsets

/** androidx.compose.foundation.layout.WindowInsets under its R8 name: holds the real insets. */
data class v5c(val real: WindowInsets) : WindowInsets by real
