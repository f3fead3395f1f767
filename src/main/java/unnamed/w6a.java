/*
 * Places a Compose Spacer for Java callers, passing the modifier through unwrapModifier and
 * forwarding the composer and changed flags unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

/** SpacerKt.Spacer under its R8 name. */
public final class w6a {
    public static void a(Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        SpacerKt.Spacer(ScopesKt.unwrapModifier(modifier), composer, changed);
    }
}
