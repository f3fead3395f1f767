package unnamed

import androidx.compose.ui.graphics.Color

/** The palette as AccountScreenKt.java reads it: colours as packed Longs. */
interface BatchThemeColors {
    fun getAccentColor(): Long

    fun getHighlightColor(): Long
}

/**
 * The app's colour palette, built by rememberWatermarkPalette(); the same class is read as
 * CardColors (WatermarkComponents.kt), AppPalette (the templates screen) and BatchThemeColors.
 */
class WatermarkPalette(
    val isDark: Boolean,
    val accent: Color,
    val onAccent: Color,
    val tonalContainer: Color,
    val onTonalContainer: Color,
    val chipSelectedContainer: Color,
    val highlight: Color,
    val chipSelectedContent: Color,
    val pro: Color,
    val proText: Color,
    val vipUnlocked: Color,
    val vipUnlockedText: Color,
    val free: Color,
    val freeText: Color,
    val saved: Color,
    val savedBorder: Color,
    val onSaved: Color,
    val accentSoft: Color,
) : BatchThemeColors {
    override fun getAccentColor(): Long = accent.asLong()

    override fun getHighlightColor(): Long = highlight.asLong()

    /** Selected navigation icon and label colour (WatermarkRootScreenKt.java). */
    fun getSelectedColor(): Long = chipSelectedContent.asLong()

    /** Navigation indicator colour (WatermarkRootScreenKt.java). */
    fun getIndicatorColor(): Long = chipSelectedContainer.asLong()

    /** The accent as the templates screen reads it, a packed Long. */
    fun accent(): Long = accent.asLong()

    companion object {
        /** Compose stability bits of this class (all values stable). */
        const val STABLE = 0
    }
}

typealias CardColors = WatermarkPalette

typealias AppPalette = WatermarkPalette
