/*
 * Gives the Kotlin screens a Java entry point for a lazy horizontal row. Its one static method
 * passes every argument, unchanged and in order, to ComposeFacadeAdapters.lazyRow.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** foundation LazyRow as the Kotlin screens call it; forwards to {@link ComposeFacadeAdapters#lazyRow}. */
public final class LazyRows {
    /**
     * The private constructor keeps this a static holder that is never instantiated.
     */
    private LazyRows() {
    }

    /**
     * content is a raw Function1 that builds the row's items. Unlike the grid, the signature
     * carries a single changed mask before defaults.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void lazyRow(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, Composer composer, int changed,
            int defaults) {
        ComposeFacadeAdapters.lazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement,
                verticalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }
}
