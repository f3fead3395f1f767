package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/*
 * How the adapters pass Compose's inline classes as plain JVM values: a Color as its packed Long,
 * a Dp as its Float, a TextUnit as the raw bits of its sp value (0 = unspecified).
 */

fun Long.asColor(): Color = Color(toULong())

fun Color.asLong(): Long = value.toLong()

fun Float.asDp(): Dp = Dp(this)

fun Long.asTextUnit(): TextUnit = if (this == 0L) TextUnit.Unspecified else java.lang.Float.intBitsToFloat(toInt()).sp

fun spLong(value: Float): Long = java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL
