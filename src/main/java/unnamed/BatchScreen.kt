/*
 * The Batch tab screen lists the photos queued in EditorState.batchSources, lets the user add,
 * remove or clear them, and starts StudioViewModel.exportBatch. While state.isBatchExporting is
 * true it disables every edit control and shows progress from state.batchProgress. Once
 * state.batchResult is set, it shows a result banner for the last saved image. The export button
 * sends users who are not VIP through AGVipUtils.vipFunction first. Everyone then goes through
 * requestSavePermission before the export starts.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norbelia.total.utils.AGVipUtils
import com.norbelia.watermark.R
import com.norbelia.watermark.model.WatermarkConfig
import com.norbelia.watermark.model.WatermarkTab

/** The Batch tab: the picked photos, export them all with the Studio watermark, the result. */
@Suppress("LongMethod")
@Composable
fun BatchScreen(
    state: EditorState,
    viewModel: StudioViewModel,
    onPickBatch: () -> Unit,
) {
    val palette = rememberWatermarkPalette()
    val context = LocalContext.current
    val isVip = rememberVipStatus()
    val sources = state.batchSources
    // Read here during composition, because the onClick lambda below cannot call the composable
    // stringResource.
    val feature = stringResource(R.string.batch_feature)
    // The export only starts from requestSavePermission's callback. The activity passed in may be
    // null when the context has no FragmentActivity.
    val export = { requestSavePermission(context.findFragmentActivity()) { viewModel.exportBatch() } }

    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Back to the Studio tab, where the watermark is designed.
            IconButton(onClick = { viewModel.selectTab(WatermarkTab.STUDIO) }) {
                EmitStudioLambda(StudioScreenComposables.INSTANCE.firstTintedIcon)
            }
            Text(
                text = stringResource(R.string.batch_title),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.SemiBold),
            )
        }
        // Fills in the current count and the cap, for example 3 and 20.
        Text(
            text = stringResource(R.string.batch_hint, sources.size, BATCH_LIMIT),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Picking is blocked while an export runs, as are clear and per-item removal below, so
            // batchSources cannot change under the export.
            FilledTonalButton(
                onClick = onPickBatch,
                enabled = !state.isBatchExporting,
                colors = watermarkTonalButtonColors(palette),
            ) { Text(stringResource(R.string.batch_pick)) }
            TextButton(
                onClick = viewModel::clearBatchSources,
                enabled = sources.isNotEmpty() && !state.isBatchExporting,
            ) { Text(stringResource(R.string.batch_clear)) }
        }

        // The LazyColumn below is composed even when the list is empty. Its weight(1f) takes the
        // leftover height, which keeps the progress, banner and export button at the bottom.
        if (sources.isEmpty()) {
            Text(
                text = stringResource(R.string.batch_empty),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
            itemsIndexed(sources) { index, uri ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The label is the 1-based position plus the URI's last path segment, or the
                    // whole URI when there is none, for example "3. IMG_0042.jpg". It is cut to
                    // one ellipsized line.
                    Text(
                        text = "${index + 1}. ${uri.lastPathSegment ?: uri}",
                        modifier = Modifier.weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    IconButton(
                        onClick = { viewModel.removeBatchSource(uri) },
                        enabled = !state.isBatchExporting,
                    ) {
                        // The content description uses the same 1-based number as the row label.
                        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.batch_remove, index + 1))
                    }
                }
            }
        }

        if (state.isBatchExporting) {
            // The divisor is floored at 1 so an empty list gives 0/1 instead of dividing by zero.
            // With 20 sources and 5 done, the bar shows 0.25.
            val total = sources.size.coerceAtLeast(1)
            LinearProgressIndicator(progress = { state.batchProgress.toFloat() / total }, modifier = Modifier.fillMaxWidth())
            Text(stringResource(R.string.batch_progress, state.batchProgress, sources.size), style = MaterialTheme.typography.bodySmall)
        }
        // Share and open act only on result.lastSaved. The title reports successCount out of
        // totalCount.
        state.batchResult?.let { result ->
            SavedResultBanner(
                result = result.lastSaved,
                onShare = { shareImage(context, result.lastSaved.uriString) },
                onOpen = { openImage(context, result.lastSaved.uriString) },
                onDismiss = viewModel::dismissBatchResult,
                title = stringResource(R.string.batch_saved, result.successCount, result.totalCount),
            )
        }
        // VIP users export directly. Others go through vipFunction with the batch credit cost and
        // the feature name, which runs export as its callback. When no FragmentActivity is found,
        // a non-VIP click does nothing.
        Button(
            onClick = {
                val activity = context.findFragmentActivity()
                if (!isVip) {
                    if (activity != null) AGVipUtils.vipFunction(activity, WatermarkConfig.CREDITS_BATCH_EXPORT, feature) { export() }
                } else {
                    export()
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = sources.isNotEmpty() && !state.isBatchExporting,
            colors = watermarkPrimaryButtonColors(palette),
        ) {
            // Shows the number of photos to export, next to a Pro badge.
            Text(stringResource(R.string.batch_export, sources.size))
            Spacer(Modifier.width(8.dp))
            StudioTierBadge(isProFeature = true)
        }
    }
}

/** The most photos one batch takes (the picker's limit). */
private const val BATCH_LIMIT = 20
