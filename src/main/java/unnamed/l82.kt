@file:Suppress("ClassName")

package unnamed

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** androidx.compose.material3.CardDefaults under its R8 name; the static field [a] is the instance. */
class l82 private constructor() {
    /** CardDefaults.cardColors (cardColors-ro_MJ88), colours as packed Longs, with its defaults. */
    @Composable
    fun b(
        containerColor: Long = Color.Unspecified.asLong(),
        contentColor: Long = contentColorFor(containerColor.asColor()).asLong(),
        disabledContainerColor: Long = Color.Unspecified.asLong(),
        disabledContentColor: Long = contentColor.asColor().copy(alpha = 0.38f).asLong(),
    ): CardColors = CardDefaults.cardColors(
        containerColor.asColor(), contentColor.asColor(), disabledContainerColor.asColor(), disabledContentColor.asColor(),
    )

    companion object {
        @JvmField
        val a = l82()
    }
}
