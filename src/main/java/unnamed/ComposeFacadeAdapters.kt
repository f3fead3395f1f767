@file:JvmName("ComposeFacadeAdapters")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.Arrangement
import com.norbelia.watermark.model.WatermarkPreset

/*
 * Composable adapters with plain JVM parameter types (a colour as its packed Long, a dp as its
 * Float), in the real functions' parameter order with their defaults, for the Java facades the
 * Kotlin screens call (IconButtons, Chips, Surfaces, LazyRows, LazyGrids, Cards, StudioUi).
 */

/** material3 IconButton (the 1.4.0 form with shape). */
@Composable
fun iconButton(
    onClick: () -> Unit,
    modifier: Modifier? = Modifier,
    enabled: Boolean = true,
    colors: IconButtonColors? = IconButtonDefaults.iconButtonColors(),
    interactionSource: MutableInteractionSource? = null,
    shape: Shape? = IconButtonDefaults.standardShape,
    content: @Composable () -> Unit,
) = IconButton(onClick, unwrapModifier(modifier ?: Modifier), enabled, colors!!, interactionSource, shape!!, content)

/** material3 FilterChip. */
@Composable
fun filterChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier? = Modifier,
    enabled: Boolean = true,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    shape: Shape? = FilterChipDefaults.shape,
    colors: SelectableChipColors? = FilterChipDefaults.filterChipColors(),
    elevation: SelectableChipElevation? = FilterChipDefaults.filterChipElevation(),
    border: BorderStroke? = FilterChipDefaults.filterChipBorder(enabled, selected),
    interactionSource: MutableInteractionSource? = null,
) = FilterChip(
    selected, onClick, label, unwrapModifier(modifier ?: Modifier), enabled, leadingIcon, trailingIcon, shape!!,
    colors!!, elevation, border, interactionSource,
)

/** material3 Surface (the non-clickable one). */
@Composable
fun surface(
    modifier: Modifier? = Modifier,
    shape: Shape? = RectangleShape,
    color: Long = MaterialTheme.colorScheme.surface.asLong(),
    contentColor: Long = contentColorFor(color.asColor()).asLong(),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) = Surface(
    unwrapModifier(modifier ?: Modifier), shape!!, color.asColor(), contentColor.asColor(), tonalElevation.asDp(),
    shadowElevation.asDp(), border, content,
)

/** foundation LazyRow. */
@Composable
fun lazyRow(
    modifier: Modifier? = Modifier,
    state: LazyListState? = rememberLazyListState(),
    contentPadding: PaddingValues? = PaddingValues(0f.asDp()),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal? = if (!reverseLayout) Arrangement.Start else Arrangement.End,
    verticalAlignment: Alignment.Vertical? = Alignment.Top,
    flingBehavior: FlingBehavior? = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    content: LazyListScope.() -> Unit,
) = LazyRow(
    unwrapModifier(modifier ?: Modifier), state!!, contentPadding!!, reverseLayout, horizontalArrangement!!,
    verticalAlignment!!, flingBehavior!!, userScrollEnabled, overscrollEffect, content,
)

/** foundation LazyVerticalGrid. */
@Composable
fun lazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier? = Modifier,
    state: LazyGridState? = rememberLazyGridState(),
    contentPadding: PaddingValues? = PaddingValues(0f.asDp()),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical? = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalArrangement: Arrangement.Horizontal? = Arrangement.Start,
    flingBehavior: FlingBehavior? = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    content: LazyGridScope.() -> Unit,
) = LazyVerticalGrid(
    columns, unwrapModifier(modifier ?: Modifier), state!!, contentPadding!!, reverseLayout, verticalArrangement!!,
    horizontalArrangement!!, flingBehavior!!, userScrollEnabled, overscrollEffect, content,
)

/** material3 CardDefaults.cardElevation (defaults: the filled card's elevation tokens). */
@Composable
fun cardElevation(
    defaultElevation: Float = 0f,
    pressedElevation: Float = 0f,
    focusedElevation: Float = 0f,
    hoveredElevation: Float = 1f,
    draggedElevation: Float = 6f,
    disabledElevation: Float = 0f,
): CardElevation = CardDefaults.cardElevation(
    defaultElevation.asDp(), pressedElevation.asDp(), focusedElevation.asDp(), hoveredElevation.asDp(),
    draggedElevation.asDp(), disabledElevation.asDp(),
)

/** TemplateMiniPreviewBox (WatermarkComponents.kt) with its height as a Float dp. */
@Composable
fun presetThumbnail(
    preset: WatermarkPreset,
    height: Float,
    modifier: Modifier? = Modifier,
) = TemplateMiniPreviewBox(preset, height.asDp(), modifier ?: Modifier)
