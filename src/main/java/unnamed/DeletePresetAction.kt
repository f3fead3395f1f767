/*
 * Delete flow for one preset. Invoking it opens a confirmation message dialog whose message is
 * formatted with the preset name. Only the OK button removes the preset, by id, through the view
 * model. No listener is attached to cancel here.
 */
package unnamed

import android.content.Context
import android.view.View
import com.norbelia.watermark.model.WatermarkPreset
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener

class DeletePresetAction(
    private val context: Context,
    private val preset: WatermarkPreset,
    private val viewModel: StudioViewModel,
) : () -> Unit {
    override fun invoke() {
        MessageDialog.show(
            context.getString(Strings.deleteTemplateTitle),
            context.getString(Strings.deleteTemplateMessage, preset.name),
            context.getString(Strings.delete),
            context.getString(Strings.cancel),
        ).setOkButton(DeleteConfirmListener(viewModel, preset))
    }

    class DeleteConfirmListener(
        private val viewModel: StudioViewModel,
        private val preset: WatermarkPreset,
    ) : OnDialogButtonClickListener<MessageDialog> {
        override fun onClick(
            dialog: MessageDialog,
            v: View,
        ): Boolean {
            // Removal needs only preset.id. The listener returns false whether or not removePreset
            // finds that id.
            viewModel.removePreset(preset.id)
            return false
        }
    }
}
