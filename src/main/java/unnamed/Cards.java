/*
 * Static forwards that let the Kotlin screens reach material3's Card and CardDefaults. Each call
 * takes the composer plus its changed flags and defaults mask and hands them on unchanged. card
 * passes its modifier through l87.wrap before calling q82.d, cardColors calls l82.a.b, and
 * cardElevation goes to the Kotlin adapter that takes each elevation as a Float dp.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function3;

/** material3 Card and CardDefaults as the Kotlin screens call them; forwards to {@link q82}, {@link l82} and
 *  {@link ComposeFacadeAdapters#cardElevation}. */
public final class Cards {
    private Cards() {
    }

    @SuppressWarnings("rawtypes")
    public static void card(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation,
            BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        // A null modifier is passed on as null; any other modifier goes through l87.wrap first.
        q82.d(modifier == null ? null : l87.wrap(modifier), shape, colors, elevation, border, content, composer, changed,
                defaults);
    }

    public static CardColors cardColors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int changed, int defaults) {
        return l82.a.b(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, changed,
                defaults);
    }

    public static CardElevation cardElevation(float defaultElevation, float pressedElevation, float focusedElevation,
            float hoveredElevation, float draggedElevation, float disabledElevation, Composer composer, int changed,
            int defaults) {
        // The adapter converts each Float to a Dp with asDp. Its defaults are 0, 0, 0, 1, 6 and 0
        // dp, in parameter order.
        return ComposeFacadeAdapters.cardElevation(defaultElevation, pressedElevation, focusedElevation,
                hoveredElevation, draggedElevation, disabledElevation, composer, changed, defaults);
    }
}
