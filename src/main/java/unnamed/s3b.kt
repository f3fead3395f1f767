/*
 * Lets Java code draw material3 Text: every parameter after text has a default, and the default
 * style reads LocalTextStyle at the call site. maxLines defaults to Int.MAX_VALUE and minLines to
 * 1, so text wraps with no line limit unless told otherwise.
 */
@file:JvmName("s3b")

package unnamed

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

/**
 * material3 Text (Text-Nvy7gAk, 1.4.0) under its R8 name: colour as a packed Long, TextUnits as in
 * Units.kt, overflow as its Int (x4b.kt), fontStyle / textAlign as their boxed values, style as a w5b.
 */
@Composable
fun h(
    text: String,
    modifier: l87? = l87.a_4,
    color: Long = Color.Unspecified.asLong(),
    autoSize: TextAutoSize? = null,
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = TextOverflow.Clip.asInt(),
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: w5b? = w5b(LocalTextStyle.current),
) {
    // The casts turn a boxed FontStyle or TextAlign back into its value class, and null means
    // unset, while any other boxed type throws ClassCastException. modifier and style must be
    // non-null, and only the TextStyle held by style reaches Text.
    Text(
        text, unwrapModifier(modifier!!), color.asColor(), autoSize, fontSize.asTextUnit(), fontStyle as FontStyle?,
        fontWeight, fontFamily, letterSpacing.asTextUnit(), textDecoration, textAlign as TextAlign?, lineHeight.asTextUnit(),
        overflow.asTextOverflow(), softWrap, maxLines, minLines, onTextLayout, style!!.real,
    )
}
