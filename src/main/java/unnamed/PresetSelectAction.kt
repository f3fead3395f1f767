/*
 * Click callback that applies the captured preset through viewModel.applyPreset, passing true for
 * both flags.
 */
package unnamed

import com.norbelia.watermark.model.WatermarkPreset

class PresetSelectAction(
    private val viewModel: StudioViewModel,
    private val preset: WatermarkPreset,
) : () -> Unit {
    override fun invoke() {
        viewModel.applyPreset(preset, true, true)
    }
}
