/*
 * A single static forward from Java callers to the Kotlin iconButton adapter. The click callback,
 * modifier, colours, shape, content, composer, changed flags and defaults mask all pass through as
 * given.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3 IconButton as the Kotlin screens call it; forwards to {@link ComposeFacadeAdapters#iconButton}. */
public final class IconButtons {
    private IconButtons() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Shape shape, Function2 content, Composer composer, int changed,
            int defaults) {
        // The adapter replaces a null modifier with Modifier, then passes it through
        // unwrapModifier. It applies !! to colors and shape, so neither may be null unless the
        // defaults mask leaves it to its default.
        ComposeFacadeAdapters.iconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer,
                changed, defaults);
    }
}
