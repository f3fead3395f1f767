package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** RowKt.rowMeasurePolicy under its R8 name, on the real arrangement and alignment, held as an oz6. */
public final class d99 {
    public static oz6 b(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return new oz6(RowKt.rowMeasurePolicy(horizontalArrangement,
                verticalAlignment instanceof jt0.c ? ((jt0.c) verticalAlignment).getReal() : verticalAlignment,
                composer, changed));
    }
}
