@file:JvmName("em5")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable

/** material3 Icon(ImageVector) (Icon-ww6aTOc) under its R8 name: the vector as a yn5, the tint as a packed Long. */
@Composable
fun d(imageVector: yn5, contentDescription: String?, modifier: l87? = l87.a_4, tint: Long = LocalContentColor.current.asLong()) {
    Icon(imageVector.real, contentDescription, unwrapModifier(modifier!!), tint.asColor())
}
