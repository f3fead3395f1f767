/*
 * Builds the Studio tab: a scrolling column with a header menu, a watermark preview, photo and
 * batch buttons, four switchable edit panels and a save button, plus two confirmation dialogs.
 * Config edits go through StudioViewModel, mostly as updateConfig with a copy of WatermarkConfig,
 * and the screen redraws from the EditorState passed in. Only the menu and dialog open flags are
 * kept locally in remembered state. Saving first checks for a photo, then sends paid settings
 * through the VIP gate, then asks for save permission before the view model writes the image. Icon
 * and label content comes from cached lambdas of StudioScreenComposables, emitted by
 * EmitStudioLambda and EmitStudioRowLambda.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.norbelia.total.utils.AGVipUtils
import com.norbelia.watermark.R
import com.norbelia.watermark.model.ExportFormat
import com.norbelia.watermark.model.ExportQuality
import com.norbelia.watermark.model.StampStyle
import com.norbelia.watermark.model.StudioPanelTab
import com.norbelia.watermark.model.WatermarkConfig
import com.norbelia.watermark.model.WatermarkContentType
import com.norbelia.watermark.model.WatermarkMode
import com.norbelia.watermark.model.WatermarkTab
import kotlin.math.roundToInt

/** The Studio tab: preview, photo and logo pickers, the four edit panels and the save button. */
@Suppress("LongMethod")
@Composable
fun StudioScreen(
    state: EditorState,
    viewModel: StudioViewModel,
    onPickImage: () -> Unit,
    onPickLogo: () -> Unit,
) {
    // A singleton of prebuilt composable lambdas. They are passed around as Any, and the emit
    // helpers cast them back to ComposableLambda.
    val lambdas = StudioScreenComposables.INSTANCE
    val palette = rememberWatermarkPalette()
    val context = LocalContext.current
    val config = state.config
    // Read once per composition. onSave uses it to decide whether settings that cost credits must
    // pass the VIP gate.
    val isVip = rememberVipStatus()
    // These three flags use remember, so they survive recomposition but reset when the activity is
    // recreated.
    var menuOpen by remember { mutableStateOf(false) }
    var confirmRemoveLogo by remember { mutableStateOf(false) }
    var confirmReset by remember { mutableStateOf(false) }
    // Derived from the current config on every recomposition. A value above zero both triggers the
    // VIP gate in onSave and shows the pro badge on the save button.
    val credits = config.requiredCreditsForSingleSave()
    // The feature name handed to the VIP gate, picked by featureNameRes. For example, logo content
    // wins over lossless export.
    val feature = stringResource(featureNameRes(config))
    // Without a photo the view model only says to pick one; paid settings go through the VIP gate.
    val onSave = {
        val activity = context.findFragmentActivity()
        val save = { requestSavePermission(activity) { viewModel.saveStudioImage() } }
        if (state.studioImagePath == null) {
            // The no-photo branch skips the permission request and calls the view model directly,
            // even when no activity is found.
            viewModel.saveStudioImage()
        } else if (credits > 0 && !isVip) {
            // Gated branch: with no FragmentActivity behind the context nothing is called.
            // Otherwise save is handed to the VIP helper as its callback, together with the credit
            // cost and feature name.
            if (activity != null) AGVipUtils.vipFunction(activity, credits, feature) { save() }
        } else {
            // Free settings, or a VIP user: requestSavePermission runs directly. It receives
            // activity even when that is null, and saveStudioImage is its callback.
            save()
        }
    }

    // verticalScroll comes before padding, so the 16dp padding sits inside the scrolling area and
    // scrolls with the content.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) takes the free width, which pushes the reset and more buttons to the end
            // of the row.
            Text(
                text = stringResource(R.string.studio_title),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.SemiBold),
            )
            // This button only raises the reset flag. The reset itself runs in the dialog's
            // confirm branch further down.
            IconButton(onClick = { confirmReset = true }) { EmitStudioLambda(lambdas.secondTintedIcon) }
            // The Box gives DropdownMenu an anchor, so the menu opens at the more button.
            Box {
                IconButton(onClick = { menuOpen = true }) {
                    Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.studio_more))
                }
                DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                    // Each menu item clears menuOpen before acting, so the menu is closed before
                    // the picker, save flow or tab switch takes over.
                    DropdownMenuItem(
                        text = { EmitStudioLambda(lambdas.firstMenuItemText) },
                        onClick = {
                            menuOpen = false
                            onPickLogo()
                        },
                        leadingIcon = { EmitStudioLambda(lambdas.firstMenuItemIcon) },
                    )
                    // Runs the same onSave as the bottom button, so the photo check, VIP gate and
                    // permission request all apply. This item is not disabled while loading or
                    // saving.
                    DropdownMenuItem(
                        text = { EmitStudioLambda(lambdas.secondMenuItemText) },
                        onClick = {
                            menuOpen = false
                            onSave()
                        },
                    )
                    // Leaves the Studio for the templates tab through the view model.
                    DropdownMenuItem(
                        text = { EmitStudioLambda(lambdas.thirdMenuItemText) },
                        onClick = {
                            menuOpen = false
                            viewModel.selectTab(WatermarkTab.TEMPLATES)
                        },
                        leadingIcon = { EmitStudioLambda(lambdas.thirdMenuItemIcon) },
                    )
                }
            }
        }

        // Falls back to the sample bitmap when no photo is loaded. If both are null, no preview
        // box is drawn.
        val preview = state.studioImage?.bitmap ?: state.sampleBitmap
        if (preview != null) {
            val previewLabel = stringResource(R.string.studio_preview_description)
            // The aspect ratio is clamped to 0.75..1.6. A 4000x3000 photo keeps 1.33, a 1080x1920
            // portrait (0.56) becomes 0.75, and a 3000x1000 panorama (3.0) becomes 1.6.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio((preview.width.toFloat() / preview.height).coerceIn(0.75f, 1.6f))
                        .clip(RoundedCornerShape(14.dp))
                        .semantics { contentDescription = previewLabel },
            ) {
                // Drag positions on the canvas go straight to moveMark, which updates the config
                // the canvas draws from.
                WatermarkPreviewCanvas(
                    bitmap = preview,
                    config = config,
                    logoBitmap = state.logoBitmap,
                    onPositionChange = { x, y -> viewModel.moveMark(x, y) },
                )
            }
        }
        // One loading row covers both loading and saving.
        if (state.isLoading || state.isSaving) EmitStudioLambda(lambdas.loadingRow)

        // The three buttons below share this padding, so the filled and tonal variants match in
        // size.
        val buttonPadding = PaddingValues(horizontal = 14.dp, vertical = 8.dp)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The same onPickImage runs in both branches. The filled primary style is used only
            // while no photo is loaded, and the tonal style once one is.
            if (state.studioImage == null) {
                Button(onClick = onPickImage, colors = watermarkPrimaryButtonColors(palette), contentPadding = buttonPadding) {
                    EmitStudioRowLambda(lambdas.boldIconLabel)
                }
            } else {
                FilledTonalButton(onClick = onPickImage, colors = watermarkTonalButtonColors(palette), contentPadding = buttonPadding) {
                    EmitStudioRowLambda(lambdas.firstSingleLineIconLabel)
                }
            }
            // Only switches to the batch tab; nothing from the Studio state is passed across.
            FilledTonalButton(
                onClick = { viewModel.selectTab(WatermarkTab.BATCH) },
                colors = watermarkTonalButtonColors(palette),
                contentPadding = buttonPadding,
            ) {
                EmitStudioRowLambda(lambdas.secondCompactIconLabel)
            }
        }

        // The chip row scrolls sideways when the tab labels do not fit the width.
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // One chip per StudioPanelTab value, in declaration order. The selected chip is the
            // one equal to state.panelTab.
            StudioPanelTab.values().forEach { tab ->
                FilterChip(
                    selected = state.panelTab == tab,
                    onClick = { viewModel.setPanelTab(tab) },
                    label = { Text(stringResource(tab.labelRes())) },
                    colors = watermarkFilterChipColors(palette),
                )
            }
        }

        // An exhaustive when over the enum. A new StudioPanelTab value needs a branch here and in
        // labelRes.
        when (state.panelTab) {
            // The remove-logo callback only opens the confirmation dialog; removeLogo runs after
            // confirmation.
            StudioPanelTab.CONTENT -> ContentPanel(config, viewModel, onPickLogo) { confirmRemoveLogo = true }
            StudioPanelTab.LAYOUT -> LayoutPanel(config, viewModel)
            StudioPanelTab.STYLE -> StylePanel(config, viewModel)
            StudioPanelTab.EXPORT -> ExportPanel(config, viewModel)
        }

        // Disabled while loading or saving, so the button cannot start a second save.
        Button(
            onClick = onSave,
            modifier = Modifier.fillMaxWidth(),
            enabled = !state.isSaving && !state.isLoading,
            colors = watermarkPrimaryButtonColors(palette),
        ) {
            Text(stringResource(R.string.studio_save))
            // The pro badge appears only when the current settings cost credits.
            if (credits > 0) {
                Spacer(Modifier.width(8.dp))
                StudioTierBadge(isProFeature = true)
            }
        }
        // The banner shows while savedResult is non-null. Share and open use its uriString, and
        // dismissing clears it through the view model.
        state.savedResult?.let { result ->
            SavedResultBanner(
                result = result,
                onShare = { shareImage(context, result.uriString) },
                onOpen = { openImage(context, result.uriString) },
                onDismiss = viewModel::dismissSavedResult,
            )
        }
    }

    if (confirmReset) {
        // ConfirmDialog calls onDismiss before onConfirm, so the flag is already false when the
        // reset runs.
        ConfirmDialog(lambdas.firstDialogTitle, lambdas.firstDialogText, lambdas.firstDialogIcon, { confirmReset = false }) {
            // A fresh watermark as a new one starts: the account's date and lossless options apply.
            viewModel.removeLogo()
            // The lambda ignores the current config and starts from a default EditorState's
            // config. Every other setting returns to its default. For example, with
            // isLockedOptionEnabled true the quality becomes LOSSLESS_ORIGINAL.
            viewModel.updateConfig {
                EditorState().config.copy(
                    includeDate = state.isOptionEnabled,
                    exportQuality = if (state.isLockedOptionEnabled) ExportQuality.LOSSLESS_ORIGINAL else ExportQuality.STANDARD,
                )
            }
        }
    }
    if (confirmRemoveLogo) {
        // Confirming here only removes the logo; the rest of the config stays.
        ConfirmDialog(lambdas.secondDialogTitle, lambdas.secondDialogText, lambdas.secondDialogIcon, { confirmRemoveLogo = false }) {
            viewModel.removeLogo()
        }
    }
}

@Composable
private fun ContentPanel(
    config: WatermarkConfig,
    viewModel: StudioViewModel,
    onPickLogo: () -> Unit,
    onRemoveLogo: () -> Unit,
) {
    PanelColumn {
        // The third Choice argument drives the badge: false shows free, true shows pro.
        ChoiceRow(R.string.studio_content_label) {
            Choice(R.string.studio_content_text, config.contentType == WatermarkContentType.TEXT, false) {
                viewModel.updateConfig { it.copy(contentType = WatermarkContentType.TEXT) }
            }
            Choice(R.string.studio_content_logo, config.contentType == WatermarkContentType.LOGO, true) {
                // With no logo chosen yet, this chip opens the picker instead of switching type,
                // so it sets LOGO only when a logo uri exists.
                if (config.logoUriString == null) {
                    onPickLogo()
                } else {
                    viewModel.updateConfig { it.copy(contentType = WatermarkContentType.LOGO) }
                }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilledTonalButton(onClick = onPickLogo, colors = watermarkTonalButtonColors(rememberWatermarkPalette())) {
                Text(stringResource(R.string.studio_choose_logo))
            }
            if (config.logoUriString != null) {
                // The remove button appears only when a logo is set, and it opens the confirmation
                // dialog instead of removing at once.
                TextButton(onClick = onRemoveLogo) { EmitStudioRowLambda(StudioScreenComposables.INSTANCE.secondSingleLineIconLabel) }
            }
        }
        if (config.contentType == WatermarkContentType.LOGO) {
            // Shown only for logo content; the range is 8%–50% of the image. For example, 0.25 is
            // labelled "25%".
            LabeledSlider(R.string.studio_logo_size, config.logoScaleFraction, 0.08f..0.5f, percent(config.logoScaleFraction)) { v ->
                viewModel.updateConfig { it.copy(logoScaleFraction = v) }
            }
        }
        // Each keystroke writes a config copy with the new text, so the preview follows the
        // typing.
        OutlinedTextField(
            value = config.text,
            onValueChange = { v -> viewModel.updateConfig { it.copy(text = v) } },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.studio_text)) },
            singleLine = true,
        )
        OutlinedTextField(
            value = config.subText,
            onValueChange = { v -> viewModel.updateConfig { it.copy(subText = v) } },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.studio_subtext)) },
            singleLine = true,
        )
        SwitchRow(R.string.studio_include_date, config.includeDate) { v -> viewModel.updateConfig { it.copy(includeDate = v) } }
    }
}

@Composable
private fun LayoutPanel(
    config: WatermarkConfig,
    viewModel: StudioViewModel,
) {
    PanelColumn {
        ChoiceRow(R.string.studio_mode_label) {
            // Every mode gets a badge chip, but only STAMP is marked pro.
            WatermarkMode.values().forEach { mode ->
                Choice(mode.labelRes(), config.mode == mode, mode == WatermarkMode.STAMP) {
                    viewModel.updateConfig { it.copy(mode = mode) }
                }
            }
        }
        if (config.mode == WatermarkMode.STAMP) {
            // Stamp styles pass null, so these chips show no tier badge.
            ChoiceRow(R.string.studio_stamp_style_label) {
                StampStyle.values().forEach { style ->
                    Choice(style.labelRes(), config.stampStyle == style, null) {
                        viewModel.updateConfig { it.copy(stampStyle = style) }
                    }
                }
            }
        }
        // Tiled mode shows spacing instead of a position. A spacingFactor of 1.5 is labelled
        // "×1.5".
        if (config.mode == WatermarkMode.TILED) {
            LabeledSlider(R.string.studio_spacing, config.spacingFactor, 1f..3f, "×%.1f".format(config.spacingFactor)) { v ->
                viewModel.updateConfig { it.copy(spacingFactor = v) }
            }
        } else {
            val gridLabel = stringResource(R.string.studio_position)
            Text(gridLabel, style = MaterialTheme.typography.labelLarge)
            // Single and stamp modes place the mark by anchor; setAnchor receives the picked grid
            // cell.
            NineGridPositionPicker(
                posX = config.singlePosX,
                posY = config.singlePosY,
                onSelect = viewModel::setAnchor,
                modifier = Modifier.fillMaxWidth().semantics { contentDescription = gridLabel },
            )
            Text(
                text = stringResource(R.string.studio_drag_hint),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // Rotation runs from -90° to 90°; 12.6 is labelled "13°".
        LabeledSlider(R.string.studio_rotation, config.rotationDegrees, -90f..90f, "${config.rotationDegrees.roundToInt()}°") { v ->
            viewModel.updateConfig { it.copy(rotationDegrees = v) }
        }
    }
}

@Composable
private fun StylePanel(
    config: WatermarkConfig,
    viewModel: StudioViewModel,
) {
    val palette = rememberWatermarkPalette()
    PanelColumn {
        val colourLabel = stringResource(R.string.studio_colour)
        Text(colourLabel, style = MaterialTheme.typography.labelLarge)
        // Picking a swatch also sets smartContrast to false, so a manual colour always overrides
        // it.
        ColorSwatchRow(
            selected = config.textColorArgb,
            onSelect = { c -> viewModel.updateConfig { it.copy(textColorArgb = c, smartContrast = false) } },
            modifier = Modifier.semantics { contentDescription = colourLabel },
        )
        // Smart contrast: on picks the colour from the photo, a swatch turns it off again.
        val smartContrastModifier = Modifier.semantics { selected = config.smartContrast }
        // Both branches show the same label and only swap the button style and the action. The
        // selected semantics reports the current state to accessibility services.
        if (config.smartContrast) {
            Button(
                onClick = { viewModel.setSmartContrast(false) },
                modifier = smartContrastModifier,
                colors = watermarkPrimaryButtonColors(palette),
            ) { EmitStudioRowLambda(StudioScreenComposables.INSTANCE.firstCompactIconLabel) }
        } else {
            FilledTonalButton(
                onClick = { viewModel.setSmartContrast(true) },
                modifier = smartContrastModifier,
                colors = watermarkTonalButtonColors(palette),
            ) { EmitStudioRowLambda(StudioScreenComposables.INSTANCE.firstCompactIconLabel) }
        }
        // Opacity spans 10%–100%; 0.35 is labelled "35%".
        LabeledSlider(R.string.studio_opacity, config.opacity, 0.1f..1f, percent(config.opacity)) { v ->
            viewModel.updateConfig { it.copy(opacity = v) }
        }
        // Text size spans 2%–12% of the image; 0.05 is labelled "5%".
        LabeledSlider(R.string.studio_size, config.sizeFraction, 0.02f..0.12f, percent(config.sizeFraction)) { v ->
            viewModel.updateConfig { it.copy(sizeFraction = v) }
        }
        SwitchRow(R.string.studio_bold, config.isBold) { v -> viewModel.updateConfig { it.copy(isBold = v) } }
        SwitchRow(R.string.studio_shadow, config.hasShadowOrStroke) { v -> viewModel.updateConfig { it.copy(hasShadowOrStroke = v) } }
    }
}

@Composable
private fun ExportPanel(
    config: WatermarkConfig,
    viewModel: StudioViewModel,
) {
    PanelColumn {
        ChoiceRow(R.string.studio_quality_label) {
            // Lossless quality and PNG format are the pro options; standard and JPEG are free.
            Choice(R.string.studio_quality_standard, config.exportQuality == ExportQuality.STANDARD, false) {
                viewModel.updateConfig { it.copy(exportQuality = ExportQuality.STANDARD) }
            }
            Choice(R.string.studio_quality_lossless, config.exportQuality == ExportQuality.LOSSLESS_ORIGINAL, true) {
                viewModel.updateConfig { it.copy(exportQuality = ExportQuality.LOSSLESS_ORIGINAL) }
            }
        }
        ChoiceRow(R.string.studio_format_label) {
            Choice(R.string.studio_format_jpeg, config.exportFormat == ExportFormat.JPEG, false) {
                viewModel.updateConfig { it.copy(exportFormat = ExportFormat.JPEG) }
            }
            Choice(R.string.studio_format_png, config.exportFormat == ExportFormat.PNG, true) {
                viewModel.updateConfig { it.copy(exportFormat = ExportFormat.PNG) }
            }
        }
        // The same computation as the save button, so this note always matches the badge there.
        val credits = config.requiredCreditsForSingleSave()
        Text(
            text =
                if (credits > 0) {
                    stringResource(R.string.studio_export_credits, credits)
                } else {
                    stringResource(R.string.studio_export_free)
                },
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Composable
private fun PanelColumn(content: @Composable ColumnScope.() -> Unit) {
    // Panels stack their rows with 10dp gaps at full width.
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp), content = content)
}

/** A titled row of choice chips. */
@Composable
private fun ChoiceRow(
    @StringRes title: Int,
    content: @Composable RowScope.() -> Unit,
) {
    // The title and the chip row are siblings in the caller's layout, not wrapped together. Inside
    // PanelColumn they become two children 10dp apart.
    Text(stringResource(title), style = MaterialTheme.typography.labelLarge)
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = content,
    )
}

/** One choice chip; [isProFeature] null shows no tier badge. */
@Composable
private fun Choice(
    @StringRes label: Int,
    selected: Boolean,
    isProFeature: Boolean?,
    onClick: () -> Unit,
) {
    // A null isProFeature gives a null trailingIcon, so the chip has no badge slot.
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(stringResource(label)) },
        trailingIcon =
            if (isProFeature != null) {
                { StudioTierBadge(isProFeature = isProFeature, compact = true) }
            } else {
                null
            },
        colors = watermarkFilterChipColors(rememberWatermarkPalette()),
    )
}

/** The free / pro / unlocked / trial badge of a choice for the current user. */
@Composable
internal fun StudioTierBadge(
    isProFeature: Boolean,
    compact: Boolean = false,
) {
    val isVip = rememberVipStatus()
    // A trial counts as available only while at least one trial remains.
    val trial = rememberTrialRemainingCount() > 0
    // trialAvailable holds only for a pro feature, a non-VIP user and at least one remaining
    // trial. For example, pro, not VIP, 2 trials left gives true.
    FeatureTierBadge(isProFeature = isProFeature, isVip = isVip, trialAvailable = isProFeature && !isVip && trial, compact = compact)
}

@Composable
private fun SwitchRow(
    @StringRes label: Int,
    checked: Boolean,
    onChange: (Boolean) -> Unit,
) {
    // The whole row is the toggle target with the Switch role. The Switch itself has no callback,
    // so a click is handled and announced once.
    Row(
        modifier = Modifier.fillMaxWidth().toggleable(value = checked, role = Role.Switch, onValueChange = onChange),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(label), modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = null)
    }
}

@Composable
private fun LabeledSlider(
    @StringRes label: Int,
    value: Float,
    range: ClosedFloatingPointRange<Float>,
    valueText: String,
    onChange: (Float) -> Unit,
) {
    val text = stringResource(label)
    Column {
        Row {
            Text(text, modifier = Modifier.weight(1f), style = MaterialTheme.typography.labelLarge)
            Text(valueText, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        Slider(
            value = value.coerceIn(range),
            onValueChange = onChange,
            modifier = Modifier.height(36.dp).semantics { contentDescription = text },
            valueRange = range,
        )
    }
}

/** One of StudioScreenComposables' two dialogs: confirm runs [onConfirm], both buttons close it. */
@Composable
private fun ConfirmDialog(
    title: Any,
    text: Any,
    icon: Any,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Dismissing outside the dialog and pressing cancel both run only onDismiss. title, text and
    // icon must be ComposableLambda instances, or the cast in EmitStudioLambda fails.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onDismiss()
                onConfirm()
            }) { Text(stringResource(R.string.studio_dialog_confirm)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.studio_dialog_cancel)) } },
        icon = { EmitStudioLambda(icon) },
        title = { EmitStudioLambda(title) },
        text = { EmitStudioLambda(text) },
    )
}

/**
 * Rounds to a whole percent, with halves going up: 0.125 gives 12.5, shown as "13%".
 */
private fun percent(value: Float): String = "${(value * 100).roundToInt()}%"

@StringRes
private fun featureNameRes(config: WatermarkConfig): Int =
    when {
        // Order matters: logo content wins first. Then lossless quality or PNG, so LOGO with PNG
        // names the logo feature. Any other config falls back to the stamp name.
        config.contentType == WatermarkContentType.LOGO -> R.string.studio_feature_logo
        config.exportQuality == ExportQuality.LOSSLESS_ORIGINAL || config.exportFormat == ExportFormat.PNG ->
            R.string.studio_feature_lossless
        else -> R.string.studio_feature_stamp
    }

@StringRes
private fun StudioPanelTab.labelRes(): Int =
    when (this) {
        // An exhaustive mapping from each panel tab to its chip label.
        StudioPanelTab.CONTENT -> R.string.studio_panel_content
        StudioPanelTab.LAYOUT -> R.string.studio_panel_layout
        StudioPanelTab.STYLE -> R.string.studio_panel_style
        StudioPanelTab.EXPORT -> R.string.studio_panel_export
    }

@StringRes
private fun WatermarkMode.labelRes(): Int =
    when (this) {
        // Each mode's chip label; a new WatermarkMode must be added here.
        WatermarkMode.TILED -> R.string.studio_mode_tiled
        WatermarkMode.SINGLE -> R.string.studio_mode_single
        WatermarkMode.STAMP -> R.string.studio_mode_stamp
    }

@StringRes
private fun StampStyle.labelRes(): Int =
    when (this) {
        // Each stamp style's chip label; a new StampStyle must be added here.
        StampStyle.RECT_BORDER -> R.string.studio_stamp_rect
        StampStyle.ROUND_SEAL -> R.string.studio_stamp_round
        StampStyle.FROSTED_PILL -> R.string.studio_stamp_pill
    }

/** Emits a cached `@Composable () -> Unit` lambda of StudioScreenComposables (a ComposableLambda). */
@Composable
internal fun EmitStudioLambda(lambda: Any) {
    (lambda as ComposableLambda).invoke(currentComposer, 0)
}

/** Emits a cached `@Composable RowScope.() -> Unit` lambda of StudioScreenComposables in this row. */
@Composable
internal fun RowScope.EmitStudioRowLambda(lambda: Any) {
    (lambda as ComposableLambda).invoke(this, currentComposer, 0)
}
