package unnamed;

import androidx.compose.material.icons.filled.SaveKt;

/** filled.SaveKt (Icons.Filled.Save) under its R8 name: the icon of the account option row. */
public final class yb9 {
    private yb9() {
    }

    public static yn5 a(im5.a icons) {
        return new yn5(SaveKt.getSave(icons.real));
    }
}
