package unnamed;

import androidx.compose.material.icons.filled.CloseKt;

/** filled.CloseKt (Icons.Filled.Close) under its R8 name: the studio dialog icon. */
public final class kf2 {
    private kf2() {
    }

    public static yn5 a(im5.a icons) {
        return new yn5(CloseKt.getClose(icons.real));
    }
}
