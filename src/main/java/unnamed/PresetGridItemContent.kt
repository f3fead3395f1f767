/*
 * Draws one preset card for each lazy-grid index. It reads the preset at that index and remembers
 * a select callback that applies the preset. For custom presets only, it also remembers a delete
 * callback that asks for confirmation first, then passes both callbacks to
 * showTemplatePreviewCard. Built-in presets get a null action, so their card shows a badge instead
 * of a delete button.
 */
package unnamed

import android.content.Context
import com.norbelia.watermark.model.WatermarkPreset

class PresetGridItemContent(
    private val items: List<WatermarkPreset>,
    private val isVip: Boolean,
    private val viewModel: StudioViewModel,
    private val context: Context
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty: Int
        // The item scope takes bits 1-3 and the index takes bits 4-6. An empty slot means the
        // caller gave no answer, so the value is compared here and the slot becomes 4/32 (changed)
        // or 2/16 (same).
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
        }
        // The body is skipped only when the masked value is 146 (2+16+128 with bit 0 clear). A
        // changed scope puts 4 in place of 2, the mask then gives 144, and the card is recomposed.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(
                    -1117249557,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)",
                )
            }
            val preset = items[index]
            composer.startReplaceGroup(344432843)
            val vip = isVip
            // The select callback is rebuilt only when the viewModel instance or the preset
            // instance changes. An equal but new preset object still counts as changed.
            val selectAction = composer.changedInstance(viewModel) or composer.changedInstance(preset)
            var selectCb = composer.rememberedValue()
            if (selectAction || selectCb === Composer.empty()) {
                selectCb = PresetSelectAction(viewModel, preset)
                composer.updateRememberedValue(selectCb)
            }
            val onSelect = selectCb as () -> Unit
            // Both branches open a replace group, each with its own key. The remembered delete
            // callback therefore lives only in the custom-preset branch, and a built-in preset
            // leaves an empty group.
            val action = if (preset.isCustom) {
                composer.startReplaceGroup(344879862)
                // The delete callback captures context, preset and viewModel, so a new instance of
                // any of them rebuilds it.
                val deleteAction = composer.changedInstance(context) or composer.changedInstance(preset) or
                    composer.changedInstance(viewModel)
                var deleteCb = composer.rememberedValue()
                if (deleteAction || deleteCb === Composer.empty()) {
                    deleteCb = DeletePresetAction(context, preset, viewModel)
                    composer.updateRememberedValue(deleteCb)
                }
                val deleteAction2 = deleteCb as () -> Unit
                composer.endReplaceGroup()
                deleteAction2
            } else {
                composer.startReplaceGroup(345553647)
                composer.endReplaceGroup()
                null
            }
            // Passing changed = 0 gives no hints, so TemplatePreviewCard compares every argument
            // itself.
            showTemplatePreviewCard(
                preset = preset,
                isVip = vip,
                onSelect = onSelect,
                onAction = action,
                composer = composer,
                changed = 0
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
