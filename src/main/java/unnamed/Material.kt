@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.BookmarkAdd
import androidx.compose.material.icons.filled.Collections
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.norbelia.watermark.R
import androidx.compose.material.icons.Icons as RealIcons
import androidx.compose.material3.CardColors as RealCardColors
import androidx.compose.material3.CardElevation as RealCardElevation
import androidx.compose.runtime.Composer as RealComposer
import androidx.compose.ui.text.font.FontWeight as RealFontWeight
import androidx.compose.ui.text.style.TextOverflow as RealTextOverflow

/*
 * The theme, text and icon names the Kotlin screens (TemplatesScreenKt.kt and its item
 * lambdas) read. Composable values come through the Java hops in Themes and Cards.
 */

/** MaterialTheme; forwards to zx6 (through Themes). Colours and styles are read with the getters below. */
object Theme {
    fun colorScheme(composer: RealComposer, changed: Int): ColorScheme = Themes.colorScheme(composer, changed)

    fun typography(composer: RealComposer, changed: Int): Typography = Themes.typography(composer, changed)
}

/** ColorScheme colours as packed Longs. */
fun ColorScheme.background(): Long = background.asLong()

fun ColorScheme.surface(): Long = surface.asLong()

fun ColorScheme.onSurface(): Long = onSurface.asLong()

fun ColorScheme.onSurfaceVariant(): Long = onSurfaceVariant.asLong()

fun ColorScheme.outlineVariant(): Long = outlineVariant.asLong()

/** Typography styles. */
fun Typography.titleLarge(): TextStyle = titleLarge

fun Typography.titleMedium(): TextStyle = titleMedium

fun Typography.titleSmall(): TextStyle = titleSmall

fun Typography.bodyMedium(): TextStyle = bodyMedium

fun Typography.bodySmall(): TextStyle = bodySmall

fun Typography.labelLarge(): TextStyle = labelLarge

/** material3 CardDefaults; forwards to l82 (colours) and the cardElevation adapter (through Cards). */
object CardDefaults {
    fun cardColors(
        containerColor: Long,
        contentColor: Long,
        disabledContainerColor: Long,
        disabledContentColor: Long,
        composer: RealComposer,
        changed: Int,
        defaults: Int,
    ): RealCardColors = Cards.cardColors(
        containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, changed, defaults,
    )

    fun cardElevation(
        defaultElevation: Float,
        pressedElevation: Float,
        focusedElevation: Float,
        hoveredElevation: Float,
        draggedElevation: Float,
        disabledElevation: Float,
        composer: RealComposer,
        changed: Int,
        defaults: Int,
    ): RealCardElevation = Cards.cardElevation(
        defaultElevation, pressedElevation, focusedElevation, hoveredElevation, draggedElevation, disabledElevation,
        composer, changed, defaults,
    )
}

typealias FontWeight = RealFontWeight

/** FontWeight.Bold; forwards to oy4.b.a(). */
fun RealFontWeight.Companion.bold(): RealFontWeight = oy4.b.a()

typealias TextOverflow = RealTextOverflow

/** TextOverflow.Ellipsis as the Int the text adapter takes; forwards to x4b. */
fun RealTextOverflow.Companion.ellipsis(): Int = x4b.b()

/** androidx.compose.material.icons.Icons; Filled forwards to im5.a. */
object Icons {
    val Filled: RealIcons.Filled get() = im5.a.a.real
}

/** The icon of the empty custom-templates state. */
object EmptyStateIcon {
    fun of(icons: RealIcons.Filled): ImageVector = icons.Collections
}

/** The icon of the save-as-template header button. */
object HeaderIcon {
    fun of(icons: RealIcons.Filled): ImageVector = icons.BookmarkAdd
}

/** The templates screen's composable-lambda singletons. */
object TemplatesScreenLambdas {
    private val deleteButtonContent: @Composable () -> Unit = {
        Icon(
            RealIcons.Filled.Delete,
            stringResource(R.string.delete_template_description),
            androidx.compose.ui.Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }

    /** Content of the small delete button on a custom template card. */
    fun deleteButtonContent(): Function2<RealComposer, Int, Unit> = deleteButtonContent as Function2<RealComposer, Int, Unit>
}
