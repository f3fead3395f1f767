package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** BoxKt.maybeCachedBoxMeasurePolicy under its R8 name, held as an oz6. */
public final class ry1 {
    public static oz6 h(Alignment alignment, boolean propagateMinConstraints) {
        return new oz6(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
