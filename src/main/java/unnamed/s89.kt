@file:JvmName("s89")

package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape

/** RoundedCornerShapeKt.RoundedCornerShape-0680j_4 under its R8 name (size as Float dp), held as an r89. */
fun c(size: Float): r89 = r89(RoundedCornerShape(size.asDp()))
