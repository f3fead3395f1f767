@file:JvmName("m44")

package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/** material3 HorizontalDivider (HorizontalDivider-9IZ8Weo) under its R8 name: thickness as a Float dp, colour as a Long. */
@Composable
fun e(
    modifier: l87? = l87.a_4,
    thickness: Float = DividerDefaults.Thickness.value,
    color: Long = DividerDefaults.color.asLong(),
) {
    HorizontalDivider(unwrapModifier(modifier!!), thickness.asDp(), color.asColor())
}
