@file:Suppress("ClassName")

package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** androidx.compose.foundation.shape.RoundedCornerShape under its R8 name: holds the real shape. */
data class r89(val real: RoundedCornerShape) : Shape by real
