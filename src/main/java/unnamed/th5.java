package unnamed;

import androidx.compose.material.icons.filled.HighQualityKt;

/** filled.HighQualityKt (Icons.Filled.HighQuality) under its R8 name: the icon of the locked (lossless) option row. */
public final class th5 {
    private th5() {
    }

    public static yn5 a(im5.a icons) {
        return new yn5(HighQualityKt.getHighQuality(icons.real));
    }
}
