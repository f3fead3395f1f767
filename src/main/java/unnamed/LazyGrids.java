/*
 * Gives the Kotlin screens a Java entry point for a lazy vertical grid. Its single static method
 * passes every argument, unchanged and in the same order, to
 * ComposeFacadeAdapters.lazyVerticalGrid, so the two signatures must stay in step.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** foundation LazyVerticalGrid as the Kotlin screens call it; forwards to {@link ComposeFacadeAdapters#lazyVerticalGrid}. */
public final class LazyGrids {
    /**
     * The private constructor keeps this a holder of static methods with no instances.
     */
    private LazyGrids() {
    }

    /**
     * content is a raw Function1 building the grid's items. composer, changed, changed1 and
     * defaults are Compose's composer and change and default masks, passed positionally.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void lazyVerticalGrid(GridCells columns, Modifier modifier, LazyGridState state,
            PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical verticalArrangement,
            Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior, boolean userScrollEnabled,
            OverscrollEffect overscrollEffect, Function1 content, Composer composer, int changed, int changed1,
            int defaults) {
        // Nothing is resolved here: the adapter reads the defaults mask to decide which arguments
        // take their default values.
        ComposeFacadeAdapters.lazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout,
                verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content,
                composer, changed, changed1, defaults);
    }
}
