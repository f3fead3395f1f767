/*
 * Builds the templates screen in Jetpack Compose. It has a header with a save-as-template button,
 * a horizontal row of category filter chips, and below them either a two-column grid of preset
 * cards or, for an empty custom category, an empty-state message. TemplatesScreen derives the
 * visible presets from the selected category and remembers the lambdas it hands to the header,
 * lazy row and lazy grid, so unchanged inputs keep the same instances. User actions go out through
 * StudioViewModel: chips select a category, cards apply a preset, the delete button removes a
 * custom preset after confirmation, and the header button opens a name dialog that ends in
 * saveCustomPreset.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.norbelia.total.utils.AGVipUtils
import com.norbelia.watermark.model.TemplateCategory
import com.norbelia.watermark.model.WatermarkPreset
import com.hjq.toast.Toaster
import com.kongzue.dialogx.dialogs.InputDialog

// Card body: preview, name row with action or badge, description
private fun TemplatePreviewCardContent(
    preset: WatermarkPreset,
    onAction: (() -> Unit)?,
    isVip: Boolean,
    scope: ColumnScope,
    composer: Composer,
    changed: Int,
) {
    // This check inspects only bit 0 (forced) and bit 4. The body is skipped only when the masked
    // value is exactly 16: changed = 16 skips, while 17 runs. preset, onAction and isVip are not
    // compared here; they arrive through the card's content lambda.
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(
                2133767795,
                changed,
                -1,
                "com.norbelia.watermark.ui.TemplatePreviewCard.<anonymous> (TemplatesScreen.kt:258)",
            )
        }
        val emptyModifier = Modifier
        val columnModifier = Paddings.padding(emptyModifier, Dimensions.dp(10.0f))
        val arrangement = Arrangement
        val columnArrangement: Arrangement.Vertical = arrangement.top()
        val alignment = Alignment
        // The column stacks thumbnail, name row and description from the top, start-aligned,
        // inside 10 dp padding.
        val columnPolicy = ColumnLayouts.columnMeasurePolicy(columnArrangement, alignment.start(), composer, 0)
        val columnKeyHash = ComposeRuntime.currentCompositeKeyHash(composer, 0).hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val columnMaterialized = ComposedModifiers.materializeModifier(composer, columnModifier)
        val node = ComposeUiNode
        val columnFactory = node.nodeFactory()
        // Every layout in this file emits its node the same way. It fails fast through
        // invalidApplier when no applier is attached, then opens a reusable node. It creates the
        // node on first insertion or reuses it on recomposition, then pushes the measure policy,
        // composition locals, key hash and modifier. Each node opened this way must be closed by a
        // matching endNode in the reverse order.
        if (composer.applier() == null) {
            ComposeRuntime.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting()) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        val columnUpdater = NodeUpdater.init(composer)
        NodeUpdater.set(columnUpdater, columnPolicy, node.setMeasurePolicy())
        NodeUpdater.set(columnUpdater, columnLocals, node.setResolvedCompositionLocals())
        NodeUpdater.set(columnUpdater, columnKeyHash, node.setCompositeKeyHash())
        NodeUpdater.reconcile(columnUpdater, node.applyOnDeactivatedNodeAssertion())
        NodeUpdater.set(columnUpdater, columnMaterialized, node.setModifier())
        // Thumbnail of the preset at a 104 dp size argument, followed by a 10 dp gap before the
        // name row.
        StudioUi.PresetThumbnail(preset, Dimensions.dp(104.0f), null, composer, 0 or 0x30, 4)
        Spacers.spacer(Sizes.height(emptyModifier, Dimensions.dp(10.0f)), composer, 6)
        val rowModifier = Sizes.fillMaxWidth(emptyModifier)
        val rowAlignment: Alignment.Vertical = alignment.centerVertically()
        // The name row spans the full card width and centers its children vertically.
        val rowPolicy = RowLayouts.rowMeasurePolicy(arrangement.start(), rowAlignment, composer, 48)
        val rowKeyHash = ComposeRuntime.currentCompositeKeyHash(composer, 0).hashCode()
        val rowLocals = composer.currentCompositionLocalMap()
        val rowMaterialized = ComposedModifiers.materializeModifier(composer, rowModifier)
        val rowFactory = node.nodeFactory()
        if (composer.applier() == null) {
            ComposeRuntime.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting()) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        val rowUpdater = NodeUpdater.init(composer)
        NodeUpdater.set(rowUpdater, rowPolicy, node.setMeasurePolicy())
        NodeUpdater.set(rowUpdater, rowLocals, node.setResolvedCompositionLocals())
        NodeUpdater.set(rowUpdater, rowKeyHash, node.setCompositeKeyHash())
        NodeUpdater.reconcile(rowUpdater, node.applyOnDeactivatedNodeAssertion())
        NodeUpdater.set(rowUpdater, rowMaterialized, node.setModifier())
        val rowScope = RowScopeInstance
        val name = preset.name
        // weight(1f) gives the name all the width left after the 6 dp spacer and the trailing
        // button or badge. A long name is ellipsized rather than pushing the trailing element out
        // of the row.
        val nameModifier = RowScopes.weight(rowScope, emptyModifier, 1.0f)
        val theme = Theme
        val nameStyle = theme.typography(composer, 6).titleSmall().copy(fontWeight = FontWeight.bold())
        val nameColor = theme.colorScheme(composer, 6).onSurface()
        val textOverflow = TextOverflow
        Texts.text(
            name, nameModifier, nameColor, null, 0L, null, null, null, 0L, null, null, 0L,
            textOverflow.ellipsis(), false, 1, 0, null, nameStyle, composer, 0, 24960, 110584,
        )
        Spacers.spacer(Sizes.width(emptyModifier, Dimensions.dp(6.0f)), composer, 6)
        // From the grid, onAction is non-null only for custom presets. Those cards show a 26 dp
        // delete icon button, and built-in cards show PresetBadge. The two branches use different
        // replace-group keys, so switching between them swaps their slots.
        if (onAction != null) {
            composer.startReplaceGroup(2087186704)
            IconButtons.iconButton(
                onAction,
                Sizes.size(emptyModifier, Dimensions.dp(26.0f)),
                false,
                null,
                null,
                null,
                TemplatesScreenLambdas.deleteButtonContent(),
                composer,
                1572912,
                60,
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(2087715595)
            // The badge receives isPro, the VIP flag and isCustom. When the card comes from the
            // grid this branch runs only for built-in presets, so isCustom is false there.
            StudioUi.PresetBadge(preset.isPro, isVip, preset.isCustom, false, null, composer, 0, 24)
            composer.endReplaceGroup()
        }
        // Closes the name row. The outer column stays open until after the description.
        composer.endNode()
        Spacers.spacer(Sizes.height(emptyModifier, Dimensions.dp(3.0f)), composer, 6)
        val description = preset.description
        val descriptionStyle = theme.typography(composer, 6).bodySmall()
        val descriptionColor = theme.colorScheme(composer, 6).onSurfaceVariant()
        val descriptionOverflow = textOverflow.ellipsis()
        // The description uses bodySmall in onSurfaceVariant, with a 15 sp value and ellipsis
        // overflow.
        Texts.text(
            description, null, descriptionColor, null, 0L, null, null, null, 0L, null, null, TextUnits.sp(15),
            descriptionOverflow, false, 2, 2, null, descriptionStyle, composer, 0, 221616, 75770,
        )
        // Closes the column opened at the top, matching the first startReusableNode.
        composer.endNode()
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    } else {
        // When skipped, the composer keeps this group's previous content as it is.
        composer.skipToGroupEnd()
    }
}

/**
 * Restartable card composable. It builds a change mask from its four parameters and draws a
 * full-width clickable card whose body is TemplatePreviewCardContent. It also registers itself to
 * rerun with the same arguments when its scope is invalidated.
 */
private fun TemplatePreviewCard(
    preset: WatermarkPreset,
    isVip: Boolean,
    onSelect: () -> Unit,
    onAction: (() -> Unit)?,
    parentComposer: Composer,
    changed: Int,
) {
    var dirty = changed
    // This restart group is paired with endRestartGroup at the end. Every path, including the skip
    // path, must reach that call.
    val composer = parentComposer.startRestartGroup(68250277)
    if ((changed and 6) == 0) {
        // Each parameter owns a 3-bit slot: preset has bits 1-3, isVip 4-6, onSelect 7-9 and
        // onAction 10-12. A zero slot is resolved here to "changed" (4, 32, 256, 2048) or "same"
        // (2, 16, 128, 1024). For preset, a value of 8 in its slot selects comparison by instance
        // instead of by equality.
        dirty = (if (if ((changed and 8) == 0) composer.changed(preset) else composer.changedInstance(preset)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedBoolean(isVip)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSelect)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onAction)) 2048 else 1024)
    }
    // The 0x493 mask keeps bit 0 and the "same" bit of every slot. The card is skipped only when
    // all four parameters are the same and nothing is forced: 2+16+128+1024 = 1170. If onSelect
    // differs, 256 replaces 128, the mask gives 1042, and the card is recomposed.
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(
                68250277,
                dirty,
                -1,
                "com.norbelia.watermark.ui.TemplatePreviewCard (TemplatesScreen.kt:248)",
            )
        }
        // The whole card width is the tap target. A tap calls onSelect, which from the grid
        // applies the preset.
        val cardModifier = Clickables.clickable(Sizes.fillMaxWidth(Modifier), onClick = onSelect)
        val shape = Shapes.roundedCorner(Dimensions.dp(18.0f))
        val cardDefaults = CardDefaults
        val theme = Theme
        // The card background is the theme's surface color. The other color arguments are left at
        // 0L.
        val colors = cardDefaults.cardColors(theme.colorScheme(composer, 6).surface(), 0L, 0L, 0L, composer, 24576, 14)
        // The card has a 1 dp border in outlineVariant at 65% alpha.
        val border = BorderStrokes.borderStroke(
            Dimensions.dp(1.0f),
            Colors.copy(theme.colorScheme(composer, 6).outlineVariant(), alpha = 0.65f),
        )
        // The card has rounded 18 dp corners and 1 dp elevation. Its content lambda forwards
        // preset, onAction and isVip, together with the ColumnScope the card provides, to
        // TemplatePreviewCardContent.
        Cards.card(
            cardModifier,
            shape,
            colors,
            cardDefaults.cardElevation(Dimensions.dp(1.0f), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 1572870, 62),
            border,
            ComposableLambdas.rememberComposableLambda(
                2133767795,
                true,
                { scope: ColumnScope, contentComposer: Composer, contentChanged: Int ->
                    TemplatePreviewCardContent(preset, onAction, isVip, scope, contentComposer, contentChanged)
                },
                composer,
                54,
            ),
            composer,
            196608,
            0,
        )
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
    // If the runtime later invalidates this scope, it calls the lambda to run the card again with
    // the same arguments. The flags are built from the original changed value with bit 0 set.
    composer.endRestartGroup()?.updateScope { restartComposer: Composer, _: Int ->
        TemplatePreviewCard(preset, isVip, onSelect, onAction, restartComposer, ChangedFlags.update(changed or 1))
    }
}

/**
 * Entry composable of the screen. ui supplies the selected category and both preset lists, and
 * viewModel receives every user action.
 */
fun TemplatesScreen(
    ui: AccountUiState,
    viewModel: StudioViewModel,
    parentComposer: Composer,
    changed: Int,
) {
    // This restart group is paired with endRestartGroup at the end of the function.
    val composer = parentComposer.startRestartGroup(-1496763934)
    var dirty: Int
    if ((changed and 6) == 0) {
        // ui owns bits 1-3 and viewModel owns bits 4-6. An empty slot is resolved here, comparing
        // by instance when the caller set 8 for ui or 0x40 for viewModel.
        dirty = changed or (if (if ((changed and 8) == 0) composer.changed(ui) else composer.changedInstance(ui)) 4 else 2)
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(viewModel) else composer.changedInstance(viewModel)) 32 else 16)
    }
    // The 0x13 mask leaves 18 as the only skip value: ui same (2), viewModel same (16), bit 0
    // clear. A changed ui gives 4+16 = 20 and the screen recomposes.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(
                -1496763934,
                dirty,
                -1,
                "com.norbelia.watermark.ui.TemplatesScreen (TemplatesScreen.kt:61)",
            )
        }
        // The Android Context is read from the composition, and the save dialog and delete
        // confirmation use it for strings.
        val context = composer.consume(CompositionLocals.localContext()) as Context
        val contextChanged = composer.changed(context)
        var activityValue = composer.rememberedValue()
        // The activity lookup is remembered and repeated only when the Context changes. It can be
        // null, and the save flow then never takes its VIP branch.
        if (contextChanged || activityValue === Composer.empty()) {
            activityValue = StudioUi.findActivity(context)
            composer.updateRememberedValue(activityValue)
        }
        val activity = activityValue as FragmentActivity?
        val palette = StudioUi.currentPalette(composer, 0)
        // palette and isVip are read on every composition. isVip feeds both the dialog launcher
        // and the grid, and each of those is rebuilt when it changes.
        val isVip = StudioUi.isVipUser(composer, 0)
        val dialogInputsChanged = composer.changedInstance(context) or composer.changedBoolean(isVip)
        val viewModelDirty = dirty and 0x70
        // For viewModel, slot value 32 already means changed. Otherwise, if the caller flagged
        // instance comparison with 0x40, it is compared here.
        val dialogChanged = dialogInputsChanged or
            (viewModelDirty == 32 || (dirty and 0x40) != 0 && composer.changedInstance(viewModel)) or
            composer.changedInstance(activity)
        var showDialogValue = composer.rememberedValue()
        if (dialogChanged || showDialogValue === Composer.empty()) {
            // The dialog launcher is remembered, so TemplatesHeader receives the same function
            // instance until context, isVip, viewModel or activity change.
            showDialogValue = { showSaveTemplateDialog(context, isVip, viewModel, activity) }
            composer.updateRememberedValue(showDialogValue)
        }
        // The type is () -> Any? because the launcher yields the shown InputDialog, which nothing
        // here uses.
        val onAddTemplate = showDialogValue as () -> Any?
        val categories = listOf(
            TemplateCategory.ALL to Strings.categoryAll,
            TemplateCategory.ID_SECURITY to Strings.categoryIdSecurity,
            TemplateCategory.ECOMMERCE to Strings.categoryEcommerce,
            TemplateCategory.PHOTOGRAPHY to Strings.categoryPhotography,
            TemplateCategory.STAMP to Strings.categoryStamp,
            TemplateCategory.CUSTOM to Strings.categoryCustom,
        )
        val category = ui.selectedCategory
        val presets = ui.presets
        val customPresets = ui.customPresets
        // The category is compared by its ordinal, and the two preset lists by equality. The
        // visible list is recomputed only when one of the three differs.
        val categoryChanged = composer.changedInt(category.ordinal)
        val presetsChanged = composer.changed(presets) or categoryChanged or composer.changed(customPresets)
        var visibleValue = composer.rememberedValue()
        if (presetsChanged || visibleValue === Composer.empty()) {
            // ALL puts custom presets before built-ins, CUSTOM shows only customPresets, and any
            // other category filters built-ins by equal category. For example, with 2 custom
            // presets and 5 built-ins of which 3 are STAMP, ALL shows 7, CUSTOM shows 2 and STAMP
            // shows 3.
            visibleValue = when (ui.selectedCategory) {
                TemplateCategory.ALL -> ui.customPresets + ui.presets
                TemplateCategory.CUSTOM -> ui.customPresets
                else -> ui.presets.filter { it.category == ui.selectedCategory }
            }
            composer.updateRememberedValue(visibleValue)
        }
        val visiblePresets = visibleValue as List<WatermarkPreset>
        val emptyModifier = Modifier
        val rootSizeModifier = Sizes.fillMaxSize(emptyModifier)
        val theme = Theme
        // The root column fills the screen with the theme background and holds the header, the
        // tabs and then the grid or empty state.
        val rootModifier = Backgrounds.background(rootSizeModifier, theme.colorScheme(composer, 6).background())
        val arrangement = Arrangement
        val rootArrangement: Arrangement.Vertical = arrangement.top()
        val alignment = Alignment
        val rootPolicy = ColumnLayouts.columnMeasurePolicy(rootArrangement, alignment.start(), composer, 0)
        val rootKeyHash = ComposeRuntime.currentCompositeKeyHash(composer, 0).hashCode()
        val rootLocals = composer.currentCompositionLocalMap()
        val rootMaterialized = ComposedModifiers.materializeModifier(composer, rootModifier)
        val node = ComposeUiNode
        val rootFactory = node.nodeFactory()
        // The root column node opened here is closed by the last endNode of the function, after
        // the grid or empty state.
        if (composer.applier() == null) {
            ComposeRuntime.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting()) {
            composer.createNode(rootFactory)
        } else {
            composer.useNode()
        }
        val rootUpdater = NodeUpdater.init(composer)
        NodeUpdater.set(rootUpdater, rootPolicy, node.setMeasurePolicy())
        NodeUpdater.set(rootUpdater, rootLocals, node.setResolvedCompositionLocals())
        NodeUpdater.set(rootUpdater, rootKeyHash, node.setCompositeKeyHash())
        NodeUpdater.reconcile(rootUpdater, node.applyOnDeactivatedNodeAssertion())
        NodeUpdater.set(rootUpdater, rootMaterialized, node.setModifier())
        val headerColor = theme.colorScheme(composer, 6).surface()
        val headerElevation = Dimensions.dp(1.0f)
        // The header lambda captures onAddTemplate and palette; these drive the header's button
        // action and icon tint.
        val headerContent = ComposableLambdas.rememberComposableLambda(
            1655081969,
            true,
            { headerComposer: Composer, headerChanged: Int ->
                TemplatesHeader(onAddTemplate, palette, headerComposer, headerChanged)
            },
            composer,
            54,
        )
        // The header sits on a surface in the surface color with 1 dp elevation.
        Surfaces.surface(null, null, headerColor, 0L, headerElevation, 0.0f, null, headerContent, composer, 12607488, 107)
        val tabsModifier = Sizes.fillMaxWidth(emptyModifier)
        // The tab row has 12 dp horizontal and 8 dp vertical content padding and 6 dp between
        // chips.
        val tabsPadding = Paddings.paddingValues(Dimensions.dp(12.0f), Dimensions.dp(8.0f))
        val tabsArrangement: Arrangement.HorizontalOrVertical = arrangement.spacedBy(Dimensions.dp(6.0f))
        // categories is a new list on every composition but has equal contents, and
        // composer.changed compares by equality, so it does not count as changed. ui follows the
        // slot-or-instance rule, and palette is compared by instance.
        val tabsChanged = composer.changed(categories) or
            ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.changedInstance(ui))
        val viewModelChanged = viewModelDirty == 32 || (dirty and 0x40) != 0 && composer.changedInstance(viewModel)
        val tabsContentChanged = tabsChanged or viewModelChanged or composer.changedInstance(palette)
        var tabsContentValue = composer.rememberedValue()
        if (tabsContentChanged || tabsContentValue === Composer.empty()) {
            // The row's content lambda is rebuilt only when one of its captured inputs changes.
            // Otherwise the LazyRow receives the same content function.
            tabsContentValue = { scope: LazyListScope -> categoryTabs(categories, ui, viewModel, palette, scope) }
            composer.updateRememberedValue(tabsContentValue)
        }
        LazyRows.lazyRow(
            tabsModifier, null, tabsPadding, false, tabsArrangement, null, null, false, null,
            tabsContentValue as (LazyListScope) -> Unit, composer, 24966, 490,
        )
        // The empty state is shown only for CUSTOM. An empty result in any other category still
        // takes the grid branch and shows an empty grid. Each branch has its own replace-group
        // key.
        if (visiblePresets.isEmpty() && ui.selectedCategory == TemplateCategory.CUSTOM) {
            // Empty state for the custom category
            composer.startReplaceGroup(-1393453473)
            // The box fills the remaining space, adds 24 dp padding and centers its content.
            val emptyBoxModifier = Paddings.padding(Sizes.fillMaxSize(emptyModifier), Dimensions.dp(24.0f))
            val boxPolicy = BoxLayouts.boxMeasurePolicy(alignment.center(), false)
            val boxKeyHash = ComposeRuntime.currentCompositeKeyHash(composer, 0).hashCode()
            val boxLocals = composer.currentCompositionLocalMap()
            val boxMaterialized = ComposedModifiers.materializeModifier(composer, emptyBoxModifier)
            val boxFactory = node.nodeFactory()
            if (composer.applier() == null) {
                ComposeRuntime.invalidApplier()
            }
            // The box node opened here holds the centered column below and is closed right after
            // that column.
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(boxFactory)
            } else {
                composer.useNode()
            }
            val boxUpdater = NodeUpdater.init(composer)
            NodeUpdater.set(boxUpdater, boxPolicy, node.setMeasurePolicy())
            NodeUpdater.set(boxUpdater, boxLocals, node.setResolvedCompositionLocals())
            NodeUpdater.set(boxUpdater, boxKeyHash, node.setCompositeKeyHash())
            NodeUpdater.reconcile(boxUpdater, node.applyOnDeactivatedNodeAssertion())
            NodeUpdater.set(boxUpdater, boxMaterialized, node.setModifier())
            val emptyColumnAlignment: Alignment.Horizontal = alignment.centerHorizontally()
            // The inner column centers the icon, title and message horizontally.
            val emptyColumnPolicy = ColumnLayouts.columnMeasurePolicy(arrangement.top(), emptyColumnAlignment, composer, 48)
            val emptyColumnKeyHash = ComposeRuntime.currentCompositeKeyHash(composer, 0).hashCode()
            val emptyColumnLocals = composer.currentCompositionLocalMap()
            val emptyColumnMaterialized = ComposedModifiers.materializeModifier(composer, emptyModifier)
            val emptyColumnFactory = node.nodeFactory()
            if (composer.applier() == null) {
                ComposeRuntime.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(emptyColumnFactory)
            } else {
                composer.useNode()
            }
            val emptyColumnUpdater = NodeUpdater.init(composer)
            NodeUpdater.set(emptyColumnUpdater, emptyColumnPolicy, node.setMeasurePolicy())
            NodeUpdater.set(emptyColumnUpdater, emptyColumnLocals, node.setResolvedCompositionLocals())
            NodeUpdater.set(emptyColumnUpdater, emptyColumnKeyHash, node.setCompositeKeyHash())
            NodeUpdater.reconcile(emptyColumnUpdater, node.applyOnDeactivatedNodeAssertion())
            NodeUpdater.set(emptyColumnUpdater, emptyColumnMaterialized, node.setModifier())
            val emptyIcon = EmptyStateIcon.of(Icons.Filled)
            val emptyIconTint = Colors.copy(theme.colorScheme(composer, 6).onSurfaceVariant(), alpha = 0.5f)
            // The empty-state icon is 56 dp, tinted onSurfaceVariant at half alpha, with no
            // content description.
            IconViews.icon(emptyIcon, null, Sizes.size(emptyModifier, Dimensions.dp(56.0f)), emptyIconTint, composer, 432, 0)
            Spacers.spacer(Sizes.height(emptyModifier, Dimensions.dp(12.0f)), composer, 6)
            // Bold titleMedium title, a 6 dp gap, then the explanatory message in bodyMedium.
            val emptyTitle = StringResources.stringResource(Strings.emptyCustomTitle, composer, 0)
            val emptyTitleStyle = theme.typography(composer, 6).titleMedium().copy(fontWeight = FontWeight.bold())
            Texts.text(
                emptyTitle, null, theme.colorScheme(composer, 6).onSurface(), null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, emptyTitleStyle, composer, 0, 0, 131066,
            )
            Spacers.spacer(Sizes.height(emptyModifier, Dimensions.dp(6.0f)), composer, 6)
            val emptyMessage = StringResources.stringResource(Strings.emptyCustomMessage, composer, 0)
            val emptyMessageStyle = theme.typography(composer, 6).bodyMedium()
            Texts.text(
                emptyMessage, null, theme.colorScheme(composer, 6).onSurfaceVariant(), null, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, emptyMessageStyle, composer, 0, 0, 131066,
            )
            // Closes the inner column and then the box, the reverse of the order in which they
            // were opened.
            composer.endNode()
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1392110491)
            // The grid has two fixed columns, 12 dp gaps in both directions, and content padding
            // of 14 dp horizontally and 4 dp vertically.
            val columns = GridCells.Fixed(2)
            val gridModifier = Sizes.fillMaxSize(emptyModifier)
            val gridPadding = Paddings.paddingValues(Dimensions.dp(14.0f), Dimensions.dp(4.0f))
            val gridVerticalArrangement: Arrangement.HorizontalOrVertical = arrangement.spacedBy(Dimensions.dp(12.0f))
            val gridHorizontalArrangement: Arrangement.HorizontalOrVertical = arrangement.spacedBy(Dimensions.dp(12.0f))
            // visiblePresets is compared by instance, so it counts as changed only when the
            // remembered filter above produced a new list.
            val presetsInstanceChanged = composer.changedInstance(visiblePresets)
            val gridInputsChanged = presetsInstanceChanged or composer.changedBoolean(isVip)
            val gridViewModelChanged = viewModelDirty == 32 || (dirty and 0x40) != 0 && composer.changedInstance(viewModel)
            val gridChanged = gridInputsChanged or gridViewModelChanged or composer.changedInstance(context)
            var gridContentValue = composer.rememberedValue()
            if (gridChanged || gridContentValue === Composer.empty()) {
                // The grid content lambda is rebuilt when the visible list, isVip, viewModel or
                // context changes.
                gridContentValue = { scope: LazyGridScope -> presetGrid(visiblePresets, isVip, viewModel, context, scope) }
                composer.updateRememberedValue(gridContentValue)
            }
            LazyGrids.lazyVerticalGrid(
                columns, gridModifier, null, gridPadding, false, gridVerticalArrangement, gridHorizontalArrangement,
                null, false, null, gridContentValue as (LazyGridScope) -> Unit, composer, 1772592, 0, 916,
            )
            composer.endReplaceGroup()
        }
        // Closes the root column opened at the top of the body.
        composer.endNode()
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
    // The restart lambda reruns TemplatesScreen with the same ui and viewModel. The flags are
    // built from the original changed value with bit 0 set.
    composer.endRestartGroup()?.updateScope { restartComposer: Composer, _: Int ->
        TemplatesScreen(ui, viewModel, restartComposer, ChangedFlags.update(changed or 1))
    }
}

/**
 * Opens a text-input dialog with title, message, confirm and cancel labels, and a default name
 * taken from resources. Confirm is routed to onSaveTemplateConfirmed with the captured context,
 * VIP flag, view model and activity.
 */
private fun showSaveTemplateDialog(
    context: Context,
    isVip: Boolean,
    viewModel: StudioViewModel,
    activity: FragmentActivity?,
): InputDialog {
    return InputDialog.show(
        context.getString(Strings.saveTemplateTitle),
        context.getString(Strings.saveTemplateMessage),
        context.getString(Strings.confirm),
        context.getString(Strings.cancel),
        context.getString(Strings.saveTemplateDefaultName),
    ).setOkButton { dialog: InputDialog, view: View, input: String? ->
        onSaveTemplateConfirmed(context, isVip, viewModel, activity, dialog, view, input)
    }
}

/**
 * Handles the confirmed name. An empty name only shows a toast. A non-VIP user, when the view
 * model requires VIP for custom presets and an activity exists, goes through the VIP call first.
 * Every other case saves at once.
 */
private fun onSaveTemplateConfirmed(
    context: Context,
    isVip: Boolean,
    viewModel: StudioViewModel,
    activity: FragmentActivity?,
    dialog: InputDialog,
    view: View,
    input: String?,
): Boolean {
    // A null input becomes empty, and surrounding whitespace is dropped. For example, "  Trip  "
    // is saved as "Trip", while "   " ends up empty and only shows the empty-name toast.
    val name = (input ?: "").trim()
    if (name.length == 0) {
        Toaster.show(context.getString(Strings.templateNameEmpty))
    } else if (!isVip && viewModel.requiresVipForCustomPreset() && activity != null) {
        // Saving goes through the VIP gate first
        val featureName = context.getString(Strings.customTemplateFeature)
        // vipFunction receives the activity, the value 300 and the feature label. Saving is
        // deferred into its callback, so saveCustomPreset runs only if that callback is invoked.
        AGVipUtils.vipFunction(activity, 300, featureName) { saveTemplateAfterVip(viewModel, name) }
    } else {
        // A direct save happens for VIP users, when custom presets do not require VIP, or when no
        // activity was found.
        viewModel.saveCustomPreset(name)
    }
    // Every branch returns false to the dialog, including the empty-name branch.
    return false
}

/**
 * Callback target for the VIP call: it saves the already trimmed name as a custom preset.
 */
private fun saveTemplateAfterVip(viewModel: StudioViewModel, name: String) {
    viewModel.saveCustomPreset(name)
}

// Header: title, subtitle and the save-as-template button
private fun TemplatesHeader(
    onAddTemplate: () -> Any?,
    palette: AppPalette,
    composer: Composer,
    changed: Int,
) {
    // The header has no compared parameters, only the flags. It is skipped only when the low two
    // bits read 2 and bit 0 is clear.
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(
                1655081969,
                changed,
                -1,
                "com.norbelia.watermark.ui.TemplatesScreen.<anonymous>.<anonymous> (TemplatesScreen.kt:123)",
            )
        }
        val emptyModifier = Modifier
        // The row first takes the full width, then adds the status-bar inset, then 16 dp and 12 dp
        // of symmetric padding.
        val rowModifier = Paddings.paddingSymmetric(
            WindowInsetsPaddings.statusBarsPadding(Sizes.fillMaxWidth(emptyModifier)),
            Dimensions.dp(16.0f),
            Dimensions.dp(12.0f),
        )
        val alignment = Alignment
        val rowAlignment: Alignment.Vertical = alignment.centerVertically()
        val arrangement = Arrangement
        val rowPolicy = RowLayouts.rowMeasurePolicy(arrangement.start(), rowAlignment, composer, 48)
        val rowKeyHash = ComposeRuntime.currentCompositeKeyHash(composer, 0).hashCode()
        val rowLocals = composer.currentCompositionLocalMap()
        val rowMaterialized = ComposedModifiers.materializeModifier(composer, rowModifier)
        val node = ComposeUiNode
        val rowFactory = node.nodeFactory()
        if (composer.applier() == null) {
            ComposeRuntime.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting()) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        val rowUpdater = NodeUpdater.init(composer)
        NodeUpdater.set(rowUpdater, rowPolicy, node.setMeasurePolicy())
        NodeUpdater.set(rowUpdater, rowLocals, node.setResolvedCompositionLocals())
        NodeUpdater.set(rowUpdater, rowKeyHash, node.setCompositeKeyHash())
        NodeUpdater.reconcile(rowUpdater, node.applyOnDeactivatedNodeAssertion())
        NodeUpdater.set(rowUpdater, rowMaterialized, node.setModifier())
        // weight(1f) gives the title column all the free width and pushes the icon button to the
        // end of the row.
        val titleColumnModifier = RowScopes.weight(RowScopeInstance, emptyModifier, 1.0f)
        val titleColumnPolicy = ColumnLayouts.columnMeasurePolicy(arrangement.top(), alignment.start(), composer, 0)
        val titleColumnKeyHash = ComposeRuntime.currentCompositeKeyHash(composer, 0).hashCode()
        val titleColumnLocals = composer.currentCompositionLocalMap()
        val titleColumnMaterialized = ComposedModifiers.materializeModifier(composer, titleColumnModifier)
        val titleColumnFactory = node.nodeFactory()
        if (composer.applier() == null) {
            ComposeRuntime.invalidApplier()
        }
        // The title column opened here is closed before the button; the surrounding row is closed
        // after it.
        composer.startReusableNode()
        if (composer.inserting()) {
            composer.createNode(titleColumnFactory)
        } else {
            composer.useNode()
        }
        val titleColumnUpdater = NodeUpdater.init(composer)
        NodeUpdater.set(titleColumnUpdater, titleColumnPolicy, node.setMeasurePolicy())
        NodeUpdater.set(titleColumnUpdater, titleColumnLocals, node.setResolvedCompositionLocals())
        NodeUpdater.set(titleColumnUpdater, titleColumnKeyHash, node.setCompositeKeyHash())
        NodeUpdater.reconcile(titleColumnUpdater, node.applyOnDeactivatedNodeAssertion())
        NodeUpdater.set(titleColumnUpdater, titleColumnMaterialized, node.setModifier())
        val title = StringResources.stringResource(Strings.templatesTitle, composer, 0)
        val theme = Theme
        val titleStyle = theme.typography(composer, 6).titleLarge().copy(fontWeight = FontWeight.bold())
        Texts.text(
            title, null, theme.colorScheme(composer, 6).onSurface(), null, 0L, null, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066,
        )
        val subtitle = StringResources.stringResource(Strings.templatesSubtitle, composer, 0)
        val subtitleStyle = theme.typography(composer, 6).bodySmall()
        Texts.text(
            subtitle, null, theme.colorScheme(composer, 6).onSurfaceVariant(), null, 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066,
        )
        composer.endNode()
        // The click handler is remembered and rebuilt only when onAddTemplate changes by equality.
        // It goes through invokeAction, which drops the dialog result.
        val actionChanged = composer.changed(onAddTemplate)
        var actionValue = composer.rememberedValue()
        if (actionChanged || actionValue === Composer.empty()) {
            actionValue = { invokeAction(onAddTemplate) }
            composer.updateRememberedValue(actionValue)
        }
        // The icon button's content is TemplatesHeaderIcon, drawn with the palette accent.
        IconButtons.iconButton(
            actionValue as () -> Unit,
            null,
            false,
            null,
            null,
            null,
            ComposableLambdas.rememberComposableLambda(
                -18720141,
                true,
                { iconComposer: Composer, iconChanged: Int -> TemplatesHeaderIcon(palette, iconComposer, iconChanged) },
                composer,
                54,
            ),
            composer,
            1572864,
            62,
        )
        composer.endNode()
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Calls the action and discards its result, so a function returning a value can serve as a () ->
 * Unit click handler.
 */
private fun invokeAction(action: () -> Any?) {
    action.invoke()
}

/**
 * Draws the header action icon tinted with palette.accent(), with a content description read from
 * resources.
 */
private fun TemplatesHeaderIcon(palette: AppPalette, composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(
                -18720141,
                changed,
                -1,
                "com.norbelia.watermark.ui.TemplatesScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TemplatesScreen.kt:143)",
            )
        }
        IconViews.icon(
            HeaderIcon.of(Icons.Filled),
            StringResources.stringResource(Strings.headerActionDescription, composer, 0),
            null,
            palette.accent(),
            composer,
            0,
            4,
        )
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Adds one lazy-row item for each category pair. No key is given, so items are tracked by
 * position. The content type comes from EmptyKeyProvider, which yields null.
 * CategoryTabItemContent renders each item by indexing into the same list.
 */
private fun categoryTabs(
    categories: List<Pair<TemplateCategory, Int>>,
    ui: AccountUiState,
    viewModel: StudioViewModel,
    palette: AppPalette,
    scope: LazyListScope,
) {
    val contentTypeProvider = EmptyKeyProvider
    scope.items(
        categories.size,
        null,
        ListItemLookup(contentTypeProvider, categories),
        ComposableLambdas.composableLambdaInstance(
            802480018,
            true,
            CategoryTabItemContent(categories, ui, viewModel, palette),
        ),
    )
}

/**
 * Adds one grid cell for each preset, keyed by preset.id, with no span and a null content type.
 * Lazy grid keys must be distinct, so ids must not repeat in the list, including in ALL, where
 * custom and built-in presets are joined.
 */
private fun presetGrid(
    presets: List<WatermarkPreset>,
    isVip: Boolean,
    viewModel: StudioViewModel,
    context: Context,
    scope: LazyGridScope,
) {
    // The items in this list are always WatermarkPreset, so the cast inside the key function
    // holds.
    val keyProvider: (Any?) -> Any? = { item -> presetKey(item as WatermarkPreset) }
    val contentTypeProvider = EmptyContentTypeProvider
    scope.items(
        presets.size,
        ItemLookup(keyProvider, presets),
        null,
        ContentTypeLookup(contentTypeProvider, presets),
        ComposableLambdas.composableLambdaInstance(
            -1117249557,
            true,
            PresetGridItemContent(presets, isVip, viewModel, context),
        ),
    )
}

/**
 * The item key is the preset's id, so a cell keeps its state when presets move within the list.
 */
private fun presetKey(preset: WatermarkPreset): Any {
    return preset.id
}

/**
 * Public entry point for a preset card. It forwards every argument and the flags unchanged to
 * TemplatePreviewCard; the grid passes 0, so all inputs are compared there.
 */
fun showTemplatePreviewCard(
    preset: WatermarkPreset,
    isVip: Boolean,
    onSelect: () -> Unit,
    onAction: (() -> Unit)?,
    composer: Composer,
    changed: Int,
) {
    TemplatePreviewCard(preset, isVip, onSelect, onAction, composer, changed)
}
