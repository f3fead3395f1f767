package unnamed;

import androidx.compose.material.icons.filled.AutoAwesomeMosaicKt;

/** filled.AutoAwesomeMosaicKt (Icons.Filled.AutoAwesomeMosaic) under its R8 name: the Templates tab icon. */
public final class hk1 {
    private hk1() {
    }

    public static yn5 a(im5.a icons) {
        return new yn5(AutoAwesomeMosaicKt.getAutoAwesomeMosaic(icons.real));
    }
}
