@file:Suppress("ClassName")

package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/** androidx.compose.ui.text.TextStyle as a Java type: holds the real style s3b.h draws with. */
data class w5b(val real: TextStyle) {
    companion object {
        /**
         * TextStyle.copy-p1EtxEg$default (24 values, then the mask): a set bit of [mask] keeps the
         * style's own value. The callers give only plain values; the value-class ones (fontStyle,
         * baselineShift, textAlign ...) can only be null / kept here.
         */
        @JvmStatic
        fun c(
            style: w5b, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Nothing?, fontSynthesis: Nothing?,
            fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Nothing?,
            textGeometricTransform: Nothing?, localeList: Nothing?, background: Long, textDecoration: TextDecoration?,
            shadow: Nothing?, drawStyle: Nothing?, textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: Nothing?,
            platformStyle: Nothing?, lineHeightStyle: Nothing?, lineBreak: Int, hyphens: Int, textMotion: Nothing?,
            mask: Int, marker: Any?,
        ): w5b {
            fun given(bit: Int) = mask and (1 shl bit) == 0
            val s = style.real
            return w5b(
                s.copy(
                    color = if (given(0)) color.asColor() else s.color,
                    fontSize = if (given(1)) fontSize.asTextUnit() else s.fontSize,
                    fontWeight = if (given(2)) fontWeight else s.fontWeight,
                    fontFamily = if (given(5)) fontFamily else s.fontFamily,
                    fontFeatureSettings = if (given(6)) fontFeatureSettings else s.fontFeatureSettings,
                    letterSpacing = if (given(7)) letterSpacing.asTextUnit() else s.letterSpacing,
                    background = if (given(11)) background.asColor() else s.background,
                    textDecoration = if (given(12)) textDecoration else s.textDecoration,
                    lineHeight = if (given(17)) lineHeight.asTextUnit() else s.lineHeight,
                ),
            )
        }
    }
}
