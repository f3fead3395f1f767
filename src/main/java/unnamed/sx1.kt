@file:JvmName("sx1")

package unnamed

import androidx.compose.foundation.BorderStroke

/** BorderStrokeKt.BorderStroke-cXLIe8U under its R8 name (width as Float dp, colour as packed Long). */
fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.asDp(), color.asColor())
