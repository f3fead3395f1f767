@file:Suppress("ClassName")

package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** androidx.compose.ui.graphics.vector.ImageVector as a Java type: holds the real vector em5.d draws. */
data class yn5(val real: ImageVector)
