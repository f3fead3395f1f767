package unnamed

import android.graphics.Bitmap
import android.net.Uri
import com.norbelia.watermark.model.SavedBatchResult
import com.norbelia.watermark.model.SavedImageResult
import com.norbelia.watermark.model.StudioPanelTab
import com.norbelia.watermark.model.TemplateCategory
import com.norbelia.watermark.model.WatermarkConfig
import com.norbelia.watermark.model.WatermarkPreset
import com.norbelia.watermark.model.WatermarkTab

/** Text of a new watermark before the user types one. */
const val DEFAULT_WATERMARK_TEXT = "For verification only"

/** The part of the screen state the Account and Templates screens read. */
interface AccountUiState {
    /** New watermarks include the date. */
    val isOptionEnabled: Boolean

    /** Export in lossless quality. */
    val isLockedOptionEnabled: Boolean

    /** Absolute paths of the cached copies of imported photos and logos. */
    val items: List<String>
    val selectedCategory: TemplateCategory
    val presets: List<WatermarkPreset>
    val customPresets: List<WatermarkPreset>
}

/** Everything the four tabs show; StudioViewModel publishes it as a StateFlow. */
data class EditorState(
    val selectedTab: WatermarkTab = WatermarkTab.STUDIO,
    val config: WatermarkConfig = WatermarkConfig(text = DEFAULT_WATERMARK_TEXT),
    // Shown in the Studio until a photo is picked.
    val sampleBitmap: Bitmap? = null,
    val studioImage: SizedBitmap? = null,
    // Session-cache copy of the picked photo; the source of the export.
    val studioImagePath: String? = null,
    val logoBitmap: Bitmap? = null,
    val panelTab: StudioPanelTab = StudioPanelTab.CONTENT,
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val savedResult: SavedImageResult? = null,
    val batchSources: List<Uri> = emptyList(),
    val isBatchExporting: Boolean = false,
    // Sources done so far.
    val batchProgress: Int = 0,
    val batchResult: SavedBatchResult? = null,
    override val selectedCategory: TemplateCategory = TemplateCategory.ALL,
    override val presets: List<WatermarkPreset> = BuiltInPresets,
    override val customPresets: List<WatermarkPreset> = emptyList(),
    override val isOptionEnabled: Boolean = false,
    override val isLockedOptionEnabled: Boolean = false,
    override val items: List<String> = emptyList(),
) : AccountUiState
