/*
 * Draws one category filter chip for each lazy-row index. It reads the (category, label resource)
 * pair at that index and marks the chip selected when the category equals state.selectedCategory.
 * Taps go through a remembered CategorySelectAction, the label comes from CategoryLabel, and the
 * chip colors come from the palette.
 */
package unnamed

import com.norbelia.watermark.model.TemplateCategory

class CategoryTabItemContent(
    private val items: List<Pair<TemplateCategory, Int>>,
    private val state: AccountUiState,
    private val viewModel: StudioViewModel,
    private val palette: AppPalette,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty: Int
        // The item scope owns bits 1-3 and the index owns bits 4-6. An empty slot is filled here
        // with "changed" (4 or 32) or "same" (2 or 16).
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
        }
        // Masked with 0x93, the value 146 is the only one that skips: bits 1, 4 and 7 set and bit
        // 0 clear. Bit 7 is never set here, so it has to come from the incoming flags. For example
        // 2+16+128 = 146 skips, while a new index gives 2+32+128, which masks to 130, so the chip
        // is redrawn.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(
                    802480018,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)",
                )
            }
            // The index comes from the lazy row, whose item count is items.size, so it stays in
            // range.
            val item = items[index]
            composer.startReplaceGroup(1061901363)
            val (category, labelRes) = item
            val selected = state.selectedCategory == category
            // The click action is rebuilt only when the viewModel instance or the category ordinal
            // changes. Otherwise the chip keeps receiving the same onClick instance.
            val onClickChanged = composer.changedInstance(viewModel) or composer.changedInt(category.ordinal)
            var onClick = composer.rememberedValue()
            if (onClickChanged || onClick === Composer.empty()) {
                onClick = CategorySelectAction(viewModel, category)
                composer.updateRememberedValue(onClick)
            }
            Chips.filterChip(
                selected,
                onClick as () -> Unit,
                ComposableLambdas.rememberComposableLambda(2109880168, true, CategoryLabel(labelRes), composer, 54),
                null,
                false,
                null,
                null,
                null,
                StudioUi.filterChipColors(palette, composer, AppPalette.STABLE),
                null,
                null,
                null,
                composer,
                384,
                0,
                3832,
            )
            composer.endReplaceGroup()
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
