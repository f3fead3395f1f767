/*
 * Exposes material3 Surface's parameter list as one static method. It forwards every argument
 * unchanged to ComposeFacadeAdapters.surface, including the Composer and the change and default
 * bits.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/** material3 Surface as the Kotlin screens call it; forwards to {@link ComposeFacadeAdapters#surface}. */
public final class Surfaces {
    private Surfaces() {
    }

    /**
     * The content slot is a raw Function2, so raw-type and unchecked warnings are suppressed here
     * instead of being typed at this boundary.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        ComposeFacadeAdapters.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
                content, composer, changed, defaults);
    }
}
