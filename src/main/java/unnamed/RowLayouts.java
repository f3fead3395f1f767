package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** RowKt.rowMeasurePolicy as the Kotlin screens call it; forwards to {@link d99#b}. */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static oz6 rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement,
            Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return d99.b(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
