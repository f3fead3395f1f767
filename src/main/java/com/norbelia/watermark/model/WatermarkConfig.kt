/*
 * Immutable watermark settings whose defaults describe a tiled, bold, shadowed white text
 * watermark at 45% opacity and -30 degrees, exported as standard JPEG. It also prices a single
 * save in credits from its format, quality, content type and mode.
 */
package com.norbelia.watermark.model

data class WatermarkConfig(
    val contentType: WatermarkContentType = WatermarkContentType.TEXT,
    val text: String = "",
    val subText: String = "",
    val includeDate: Boolean = false,
    val mode: WatermarkMode = WatermarkMode.TILED,
    val textColorArgb: Long = 0xFFFFFFFF,
    val opacity: Float = 0.45f,
    val sizeFraction: Float = 0.045f,
    val rotationDegrees: Float = -30f,
    val spacingFactor: Float = 1.6f,
    val isBold: Boolean = true,
    val hasShadowOrStroke: Boolean = true,
    val smartContrast: Boolean = false,
    val singlePosX: Float = 0.5f,
    val singlePosY: Float = 0.84f,
    val logoUriString: String? = null,
    val logoScaleFraction: Float = 0.22f,
    val stampStyle: StampStyle = StampStyle.RECT_BORDER,
    val exportQuality: ExportQuality = ExportQuality.STANDARD,
    val exportFormat: ExportFormat = ExportFormat.JPEG
) {
    /**
     * The heavy check runs first, so a STAMP-mode logo save costs 500, not 300. A TILED text save
     * as STANDARD JPEG costs 0.
     */
    fun requiredCreditsForSingleSave(): Int {
        val wantsLossless = exportQuality == ExportQuality.LOSSLESS_ORIGINAL || exportFormat == ExportFormat.PNG
        if (wantsLossless || contentType == WatermarkContentType.LOGO) {
            return CREDITS_HEAVY_EXPORT
        }
        if (mode == WatermarkMode.STAMP) {
            return CREDITS_LIGHT_PRO
        }
        return 0
    }

    /**
     * Only text saves that are neither PNG, LOSSLESS_ORIGINAL nor STAMP come out free.
     */
    fun requiresProForSingleSave(): Boolean = requiredCreditsForSingleSave() > 0

    companion object {
        const val CREDITS_LIGHT_PRO = 300
        const val CREDITS_HEAVY_EXPORT = 500
        const val CREDITS_BATCH_EXPORT = 600
    }
}
