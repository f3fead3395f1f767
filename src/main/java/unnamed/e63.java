package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** ComposedModifierKt.materializeModifier under its R8 name; the result comes back as an l87. */
public final class e63 {
    public static l87 f(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return l87.wrap(ComposedModifierKt.materializeModifier(composer, ScopesKt.unwrapModifier(modifier)));
    }
}
