/*
 * Keeps the whole editor state in one MutableStateFlow of EditorState and exposes it read-only as
 * state. Every action replaces that state with a copy. Slow work such as decoding, exporting and
 * cache cleaning runs in viewModelScope on the IO or Default dispatcher and writes its result back
 * the same way. The first state is rebuilt from SharedPreferences: the two account options and the
 * custom templates, which are stored as a JSON array. A startup coroutine prunes both cache
 * folders, and photo and logo imports join it before they add files. After imports and clears,
 * refreshItems rescans the folders into items.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.hjq.toast.Toaster
import com.norbelia.watermark.R
import com.norbelia.watermark.model.ExportFormat
import com.norbelia.watermark.model.ExportQuality
import com.norbelia.watermark.model.SavedBatchResult
import com.norbelia.watermark.model.SavedImageResult
import com.norbelia.watermark.model.StampStyle
import com.norbelia.watermark.model.StudioPanelTab
import com.norbelia.watermark.model.TemplateCategory
import com.norbelia.watermark.model.WatermarkAnchor
import com.norbelia.watermark.model.WatermarkConfig
import com.norbelia.watermark.model.WatermarkContentType
import com.norbelia.watermark.model.WatermarkMode
import com.norbelia.watermark.model.WatermarkPreset
import com.norbelia.watermark.model.WatermarkTab
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/** What the Account screen changes. */
interface AccountActions {
    /**
     * StudioViewModel stores this option under include_date and mirrors it into
     * config.includeDate, while the locked option selects lossless export quality; both are
     * written to preferences.
     */
    fun setOptionEnabled(enabled: Boolean)

    fun setLockedOptionEnabled(enabled: Boolean)

    fun clearItems()
}

/**
 * The app's view model behind all four tabs. Image work goes through [WatermarkRenderer] off the
 * main thread; custom templates and the two account options live in SharedPreferences.
 */
class StudioViewModel(
    application: Application,
) : AndroidViewModel(application),
    AccountActions {
    private val app: Application = application
    /**
     * One shared renderer instance does all decoding, saving, exporting and cache work.
     */
    private val renderer = WatermarkRenderer.INSTANCE
    private val prefs = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    /**
     * Property initializers run in declaration order, so prefs must be declared above this line
     * because restoredState reads it.
     */
    private val mutableState = MutableStateFlow(restoredState())
    val state: StateFlow<EditorState> = mutableState.asStateFlow()

    // Set once the user edits the text; applyPreset(keepContent = true) then keeps it.
    private var hasOwnText = false

    // Copies left by an earlier run are old: only the logos that templates still use stay. Imports
    // wait for it, so it never deletes a new copy.
    private val startupCleanup =
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // With an empty keep set, no session photo left by an earlier run survives.
                renderer.cleanSessionCache(app, emptySet<String>())
                // At this point state.value is still the restored state, so the logos kept are
                // those of the saved custom templates and of the restored config.
                renderer.cleanLogoCache(app, logosInUse(state.value))
            }
            // Runs after the cleanup, so items lists only the files that remain.
            refreshItems()
        }

    init {
        // The sample bitmap is decoded off the main thread; shownImage falls back to it while no
        // photo is loaded.
        viewModelScope.launch(Dispatchers.Default) {
            val sample = renderer.createSampleBitmap(app)
            mutableState.update { it.copy(sampleBitmap = sample) }
        }
    }

    fun selectTab(tab: WatermarkTab) {
        mutableState.update { it.copy(selectedTab = tab) }
    }

    // Studio

    fun loadStudioImage(uri: Uri) {
        // The loading flag is set at once, even while the import is still waiting for the startup
        // cleanup.
        mutableState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            startupCleanup.join()
            val loaded =
                withContext(Dispatchers.IO) {
                    // Either step may return null, and then loaded is null; on success it pairs
                    // the resolved path with the image, whose long side is bounded by
                    // PREVIEW_MAX_SIDE.
                    renderer.resolveFilePath(app, uri, "studio")?.let { path ->
                        renderer.loadSizedBitmap(app, path, PREVIEW_MAX_SIDE)?.let { path to it }
                    }
                }
            if (loaded == null) {
                // The previous image stays.
                mutableState.update { it.copy(isLoading = false) }
                Toaster.show(app.getString(R.string.toast_image_load_failed))
            } else {
                // Smart contrast is re-picked against the new photo, and the saved result is
                // cleared along with the old image.
                mutableState.update {
                    it.copy(
                        studioImage = loaded.second,
                        studioImagePath = loaded.first,
                        config = withContrast(it.config, loaded.second.bitmap),
                        isLoading = false,
                        savedResult = null,
                    )
                }
            }
            // This runs on both outcomes so that items shows whatever the import left in the cache
            // folders.
            refreshItems()
        }
    }

    /** The logo picker: [replace] makes the new logo the watermark content. */
    @JvmOverloads
    fun loadStudioUri(
        uri: Uri,
        replace: Boolean = true,
    ) {
        mutableState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            startupCleanup.join()
            // saveLogo returns an untyped pair: first is cast to the copied file's path and second
            // to its bitmap.
            val saved = withContext(Dispatchers.IO) { renderer.saveLogo(app, uri) }
            if (saved == null) {
                mutableState.update { it.copy(isLoading = false) }
                Toaster.show(app.getString(R.string.toast_logo_load_failed))
            } else {
                // The logo is stored as a file URI; logosInUse turns it back into a path with
                // Uri.parse(...).path, so cache cleaning keeps the file.
                val logoUri = Uri.fromFile(File(saved.first as String)).toString()
                mutableState.update {
                    it.copy(
                        logoBitmap = saved.second as Bitmap,
                        config =
                            it.config.copy(
                                logoUriString = logoUri,
                                contentType = if (replace) WatermarkContentType.LOGO else it.config.contentType,
                            ),
                        isLoading = false,
                    )
                }
            }
            refreshItems()
        }
    }

    fun removeLogo() {
        // Only the state changes; the copied file stays in the logo folder until a cache clean no
        // longer finds it in use.
        mutableState.update {
            it.copy(
                logoBitmap = null,
                config = it.config.copy(contentType = WatermarkContentType.TEXT, logoUriString = null),
            )
        }
    }

    fun updateConfig(transform: (WatermarkConfig) -> WatermarkConfig) {
        mutableState.update {
            val config = transform(it.config)
            // Only text or subText edits count as the user's own text; setAnchor or moveMark leave
            // hasOwnText as it is.
            if (config.text != it.config.text || config.subText != it.config.subText) {
                hasOwnText = true
            }
            it.copy(config = config)
        }
    }

    fun setPanelTab(tab: StudioPanelTab) {
        mutableState.update { it.copy(panelTab = tab) }
    }

    fun setAnchor(anchor: WatermarkAnchor) {
        // The anchor's normalized coordinates go into the same fields that moveMark sets by
        // dragging.
        updateConfig { it.copy(singlePosX = anchor.normX, singlePosY = anchor.normY) }
    }

    fun moveMark(
        x: Float,
        y: Float,
    ) {
        updateConfig { it.copy(singlePosX = x, singlePosY = y) }
    }

    fun setSmartContrast(enabled: Boolean) {
        // Switching smart contrast off leaves the colour that was last picked, because
        // withContrast then returns the config unchanged.
        mutableState.update { it.copy(config = withContrast(it.config.copy(smartContrast = enabled), shownImage(it))) }
    }

    // Save

    fun saveStudioImage() {
        // A snapshot is taken here, so edits made during the export do not change the image being
        // saved.
        val current = state.value
        val source = current.studioImagePath
        if (source == null) {
            Toaster.show(app.getString(R.string.toast_pick_photo_first))
            return
        }
        mutableState.update { it.copy(isSaving = true, savedResult = null) }
        viewModelScope.launch {
            val saved = withContext(Dispatchers.IO) { export(source, current.config, current.logoBitmap) }
            mutableState.update { it.copy(isSaving = false, savedResult = saved) }
            if (saved == null) {
                Toaster.show(app.getString(R.string.toast_save_failed))
            }
        }
    }

    fun dismissSavedResult() {
        mutableState.update { it.copy(savedResult = null) }
    }

    // Batch

    fun loadBatchSources(uris: List<Uri>) {
        if (uris.isEmpty()) return
        // Extra URIs are dropped silently: for 25 shared images, only the first 20 are kept.
        mutableState.update { it.copy(batchSources = uris.take(BATCH_LIMIT), batchResult = null) }
    }

    fun removeBatchSource(uri: Uri) {
        // List minus removes only the first equal entry, so one of two duplicate URIs stays.
        mutableState.update { it.copy(batchSources = it.batchSources - uri) }
    }

    fun clearBatchSources() {
        mutableState.update { it.copy(batchSources = emptyList(), batchResult = null) }
    }

    fun exportBatch() {
        // The whole batch uses the config and logo captured here.
        val current = state.value
        val sources = current.batchSources
        if (sources.isEmpty()) return
        // Progress is reset to 0 and goes up once per source, so it ends at sources.size.
        mutableState.update { it.copy(isBatchExporting = true, batchProgress = 0, batchResult = null) }
        viewModelScope.launch {
            var successCount = 0
            var lastSaved: SavedImageResult? = null
            for (uri in sources) {
                // A failing source counts as not saved; the others go on.
                val saved = withContext(Dispatchers.IO) { export(uri.toString(), current.config, current.logoBitmap) }
                if (saved != null) {
                    successCount++
                    lastSaved = saved
                }
                mutableState.update { it.copy(batchProgress = it.batchProgress + 1) }
            }
            // The result is null only when nothing was saved. For example, 3 of 5 saved gives
            // SavedBatchResult(3, 5, the last image saved).
            val result = lastSaved?.let { SavedBatchResult(successCount, sources.size, it) }
            mutableState.update { it.copy(isBatchExporting = false, batchResult = result) }
            if (result == null) {
                Toaster.show(app.getString(R.string.toast_batch_failed))
            }
        }
    }

    fun dismissBatchResult() {
        mutableState.update { it.copy(batchResult = null) }
    }

    /** Images shared into the app: one opens in the Studio, several fill the Batch tab. */
    fun handleSelectedUris(uris: List<Uri>) {
        when {
            uris.isEmpty() -> return
            uris.size == 1 -> {
                // The image loads in the background, so the tab switches before the image appears.
                loadStudioImage(uris[0])
                selectTab(WatermarkTab.STUDIO)
            }
            else -> {
                loadBatchSources(uris)
                selectTab(WatermarkTab.BATCH)
            }
        }
    }

    // Templates

    fun setTemplateCategory(category: TemplateCategory) {
        mutableState.update { it.copy(selectedCategory = category) }
    }

    /**
     * The preset's settings become the studio config. With [keepContent] the text the user typed
     * and the logo they picked stay. The account options apply as to any new watermark.
     */
    fun applyPreset(
        preset: WatermarkPreset,
        switchToStudio: Boolean,
        keepContent: Boolean,
    ) {
        val current = state.value
        val mine = current.config
        // includeDate is ORed: a preset with the date keeps it when the option is off, and the
        // option on adds it. Lossless export overrides the preset's quality.
        var config =
            preset.config.copy(
                includeDate = preset.config.includeDate || current.isOptionEnabled,
                exportQuality = if (current.isLockedOptionEnabled) ExportQuality.LOSSLESS_ORIGINAL else preset.config.exportQuality,
            )
        // Typed text survives only if it was edited after the last apply without keepContent;
        // otherwise the preset's text wins.
        if (keepContent && hasOwnText) {
            config = config.copy(text = mine.text, subText = mine.subText)
        }
        // A kept logo keeps LOGO content only if the user was already showing it; otherwise the
        // preset's content type applies.
        if (keepContent && mine.logoUriString != null) {
            config =
                config.copy(
                    logoUriString = mine.logoUriString,
                    contentType = if (mine.contentType == WatermarkContentType.LOGO) mine.contentType else config.contentType,
                )
        }
        if (!keepContent) {
            hasOwnText = false
        }
        // When the logo URI changes, the old bitmap is cleared at once and the new one is loaded
        // below.
        val logoChanged = config.logoUriString != mine.logoUriString
        mutableState.update {
            it.copy(
                config = withContrast(config, shownImage(it)),
                logoBitmap = if (logoChanged) null else it.logoBitmap,
                selectedTab = if (switchToStudio) WatermarkTab.STUDIO else it.selectedTab,
            )
        }
        val logoUri = config.logoUriString
        if (logoChanged && logoUri != null) {
            viewModelScope.launch {
                // A null result leaves logoBitmap null.
                val logo = withContext(Dispatchers.IO) { renderer.loadBitmap(app, logoUri, LOGO_MAX_SIDE) }
                // The bitmap is stored only if the config still points at this URI, so a later
                // apply or logo removal is not overwritten by a slow load.
                mutableState.update { if (it.config.logoUriString == logoUri) it.copy(logoBitmap = logo) else it }
            }
        }
    }

    fun removePreset(id: String) {
        mutableState.update { it.copy(customPresets = it.customPresets.filterNot { preset -> preset.id == id }) }
        // This must follow the update, because storeCustomPresets writes the list it reads from
        // state.value.
        storeCustomPresets()
    }

    /**
     * This is the same rule that sets isPro on a saved template.
     */
    fun requiresVipForCustomPreset(): Boolean = state.value.config.requiresProForSingleSave()

    fun saveCustomPreset(name: String) {
        val config = state.value.config
        // The random id keeps two templates with the same name apart, and the description is the
        // current text.
        val preset =
            WatermarkPreset(
                id = "custom_" + UUID.randomUUID(),
                name = name,
                description = config.text,
                category = TemplateCategory.CUSTOM,
                config = config,
                isPro = config.requiresProForSingleSave(),
                isCustom = true,
            )
        // New templates go first in the list.
        mutableState.update { it.copy(customPresets = listOf(preset) + it.customPresets) }
        storeCustomPresets()
        Toaster.show(app.getString(R.string.toast_template_saved, name))
    }

    // Account

    override fun setOptionEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_INCLUDE_DATE, enabled).apply()
        // The current config follows the option at once, overriding whatever includeDate a preset
        // set.
        mutableState.update { it.copy(isOptionEnabled = enabled, config = it.config.copy(includeDate = enabled)) }
    }

    override fun setLockedOptionEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_LOSSLESS, enabled).apply()
        mutableState.update { it.copy(isLockedOptionEnabled = enabled, config = it.config.copy(exportQuality = qualityFor(enabled))) }
    }

    /** Deletes the cached photos and logos except the ones the studio or a custom template uses. */
    override fun clearItems() {
        val current = state.value
        // Only the open studio photo survives in the session folder.
        val keepPhotos = setOfNotNull(current.studioImagePath)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                renderer.cleanSessionCache(app, keepPhotos)
                renderer.cleanLogoCache(app, logosInUse(current))
            }
            refreshItems()
            Toaster.show(app.getString(R.string.toast_cache_cleared))
        }
    }

    /**
     * The current config is included with every custom template's config; configs without a logo
     * are skipped and duplicate paths collapse.
     */
    private fun logosInUse(state: EditorState): Set<String> =
        (state.customPresets.map { it.config } + state.config)
            .mapNotNull { config -> config.logoUriString?.let { Uri.parse(it).path } }
            .toSet()

    private fun refreshItems() {
        // listFiles returns null for a missing folder, which orEmpty turns into no entries;
        // subfolders are skipped.
        viewModelScope.launch(Dispatchers.IO) {
            val items =
                listOf(SESSION_DIR, LOGO_DIR).flatMap { dir ->
                    File(app.filesDir, dir).listFiles().orEmpty().filter { it.isFile }.map { it.absolutePath }
                }
            mutableState.update { it.copy(items = items) }
        }
    }

    private fun export(
        source: String,
        config: WatermarkConfig,
        logo: Bitmap?,
    ): SavedImageResult? {
        // exportImage returns the saved image, or a failed kotlin.Result that is anything else.
        return renderer.exportImage(app, source, config, logo) as? SavedImageResult
    }

    /**
     * The loaded photo wins, then the sample; the result is null only before the sample is ready.
     */
    private fun shownImage(state: EditorState): Bitmap? = state.studioImage?.bitmap ?: state.sampleBitmap

    /**
     * A colour is picked only when smart contrast is on and an image is available; otherwise the
     * config passes through.
     */
    private fun withContrast(
        config: WatermarkConfig,
        image: Bitmap?,
    ): WatermarkConfig =
        if (config.smartContrast && image != null) config.copy(textColorArgb = renderer.pickContrastColor(image)) else config

    private fun qualityFor(lossless: Boolean) = if (lossless) ExportQuality.LOSSLESS_ORIGINAL else ExportQuality.STANDARD

    /**
     * Both options default to false when their keys are absent.
     */
    private fun restoredState(): EditorState {
        val includeDate = prefs.getBoolean(KEY_INCLUDE_DATE, false)
        val lossless = prefs.getBoolean(KEY_LOSSLESS, false)
        val initial = EditorState()
        return initial.copy(
            config = initial.config.copy(includeDate = includeDate, exportQuality = qualityFor(lossless)),
            customPresets = readCustomPresets(),
            isOptionEnabled = includeDate,
            isLockedOptionEnabled = lossless,
        )
    }

    private fun storeCustomPresets() {
        // Only id, name, description and config are written; category, isPro and isCustom are
        // rebuilt on read.
        val array = JSONArray()
        state.value.customPresets.forEach { preset ->
            array.put(
                JSONObject()
                    .put("id", preset.id)
                    .put("name", preset.name)
                    .put("description", preset.description)
                    .put("config", configToJson(preset.config)),
            )
        }
        // apply() writes to disk asynchronously, while the in-memory state has already changed.
        prefs.edit().putString(KEY_CUSTOM_PRESETS, array.toString()).apply()
    }

    private fun readCustomPresets(): List<WatermarkPreset> {
        // A missing key means no custom templates yet, so an empty list is returned.
        val array = JSONArray(prefs.getString(KEY_CUSTOM_PRESETS, null) ?: return emptyList())
        return (0 until array.length()).map { index ->
            val json = array.getJSONObject(index)
            val config = configFromJson(json.getJSONObject("config"))
            WatermarkPreset(
                id = json.getString("id"),
                name = json.getString("name"),
                description = json.getString("description"),
                category = TemplateCategory.CUSTOM,
                config = config,
                isPro = config.requiresProForSingleSave(),
                isCustom = true,
            )
        }
    }

    /**
     * Enums are stored by name and floats as doubles; configFromJson reverses each field with the
     * matching getter and valueOf.
     */
    private fun configToJson(config: WatermarkConfig): JSONObject =
        JSONObject()
            .put("contentType", config.contentType.name)
            .put("text", config.text)
            .put("subText", config.subText)
            .put("includeDate", config.includeDate)
            .put("mode", config.mode.name)
            .put("textColorArgb", config.textColorArgb)
            .put("opacity", config.opacity.toDouble())
            .put("sizeFraction", config.sizeFraction.toDouble())
            .put("rotationDegrees", config.rotationDegrees.toDouble())
            .put("spacingFactor", config.spacingFactor.toDouble())
            .put("isBold", config.isBold)
            .put("hasShadowOrStroke", config.hasShadowOrStroke)
            .put("smartContrast", config.smartContrast)
            .put("singlePosX", config.singlePosX.toDouble())
            .put("singlePosY", config.singlePosY.toDouble())
            .put("logoUriString", config.logoUriString)
            .put("logoScaleFraction", config.logoScaleFraction.toDouble())
            .put("stampStyle", config.stampStyle.name)
            .put("exportQuality", config.exportQuality.name)
            .put("exportFormat", config.exportFormat.name)

    private fun configFromJson(json: JSONObject) =
        WatermarkConfig(
            contentType = WatermarkContentType.valueOf(json.getString("contentType")),
            text = json.getString("text"),
            subText = json.getString("subText"),
            includeDate = json.getBoolean("includeDate"),
            mode = WatermarkMode.valueOf(json.getString("mode")),
            textColorArgb = json.getLong("textColorArgb"),
            opacity = json.getDouble("opacity").toFloat(),
            sizeFraction = json.getDouble("sizeFraction").toFloat(),
            rotationDegrees = json.getDouble("rotationDegrees").toFloat(),
            spacingFactor = json.getDouble("spacingFactor").toFloat(),
            isBold = json.getBoolean("isBold"),
            hasShadowOrStroke = json.getBoolean("hasShadowOrStroke"),
            smartContrast = json.getBoolean("smartContrast"),
            singlePosX = json.getDouble("singlePosX").toFloat(),
            singlePosY = json.getDouble("singlePosY").toFloat(),
            // put(key, null) leaves the key out.
            logoUriString = if (json.has("logoUriString")) json.getString("logoUriString") else null,
            logoScaleFraction = json.getDouble("logoScaleFraction").toFloat(),
            stampStyle = StampStyle.valueOf(json.getString("stampStyle")),
            exportQuality = ExportQuality.valueOf(json.getString("exportQuality")),
            exportFormat = ExportFormat.valueOf(json.getString("exportFormat")),
        )

    companion object {
        // PickMultipleVisualMedia(20) in the root screen.
        private const val BATCH_LIMIT = 20
        // The size bound passed to loadSizedBitmap for studio photos.
        private const val PREVIEW_MAX_SIDE = 1440
        // The size bound used when a preset's logo is reloaded from its URI.
        private const val LOGO_MAX_SIDE = 768
        // The session and logo folders live under filesDir; refreshItems lists both.
        private const val SESSION_DIR = "watermark_session"
        private const val LOGO_DIR = "watermark_logos"
        // The preferences file holding the two options and the custom template JSON.
        private const val PREFS_NAME = "watermark_studio"
        private const val KEY_INCLUDE_DATE = "include_date"
        private const val KEY_LOSSLESS = "export_lossless"
        private const val KEY_CUSTOM_PRESETS = "custom_presets"
    }
}
