package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** ColumnKt.columnMeasurePolicy under its R8 name, on the real arrangement and alignment, held as an oz6. */
public final class ak2 {
    public static oz6 a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return new oz6(ColumnKt.columnMeasurePolicy(
                verticalArrangement instanceof nf1.n ? ((nf1.n) verticalArrangement).getReal() : verticalArrangement,
                horizontalAlignment instanceof jt0.b ? ((jt0.b) horizontalAlignment).getReal() : horizontalAlignment,
                composer, changed));
    }
}
