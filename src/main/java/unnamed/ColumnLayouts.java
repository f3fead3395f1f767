package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** ColumnKt.columnMeasurePolicy as the Kotlin screens call it; forwards to {@link ak2#a}. */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static oz6 columnMeasurePolicy(Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ak2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
