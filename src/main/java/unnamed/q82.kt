/*
 * Lets Java code draw a material3 Card that has no click handler, with the modifier given as an
 * l87 and the content run inside the card's ColumnScope.
 */
@file:JvmName("q82")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

/** material3 Card (the non-clickable one) under its R8 name; the content is the screen's ColumnScope lambda. */
@Composable
fun d(
    modifier: l87? = l87.a_4,
    shape: Shape? = CardDefaults.shape,
    colors: CardColors? = CardDefaults.cardColors(),
    elevation: CardElevation? = CardDefaults.cardElevation(),
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Any?,
) {
    // shape, colors and elevation must be non-null or !! throws, while a null border draws no
    // border; the content's Any? result is dropped.
    Card(unwrapModifier(modifier!!), shape!!, colors!!, elevation!!, border) { content() }
}
