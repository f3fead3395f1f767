package unnamed;

import androidx.compose.material.icons.filled.FormatShapesKt;

/** filled.FormatShapesKt (Icons.Filled.FormatShapes) under its R8 name: the choose logo menu icon. */
public final class g05 {
    private g05() {
    }

    public static yn5 a(im5.a icons) {
        return new yn5(FormatShapesKt.getFormatShapes(icons.real));
    }
}
