/*
 * Offers material3 Text's full parameter list as one static method for the Kotlin screens and
 * forwards it to s3b.h. Only the modifier and style arguments are converted. Every other value
 * passes through exactly as given, including packed colours, TextUnit bits and the change and
 * default bits.
 */
package unnamed;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;

/** material3 Text as the Kotlin screens call it (real Modifier and TextStyle); forwards to {@link s3b#h}. */
public final class Texts {
    private Texts() {
    }

    @SuppressWarnings("rawtypes")
    public static void text(String text, Modifier modifier, long color, TextAutoSize autoSize, long fontSize,
            Object fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
            TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1,
            int defaults) {
        // A null modifier or style stays null. Non-null ones go through l87.wrap or a new w5b
        // before the call, so s3b.h never receives the raw Compose Modifier or TextStyle.
        s3b.h(text, modifier == null ? null : l87.wrap(modifier), color, autoSize, fontSize, fontStyle, fontWeight,
                fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                onTextLayout, style == null ? null : new w5b(style), composer, changed, changed1, defaults);
    }
}
