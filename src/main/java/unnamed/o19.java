package unnamed;

import androidx.compose.material.icons.filled.RefreshKt;

/** filled.RefreshKt (Icons.Filled.Refresh) under its R8 name: the studio reset icon. */
public final class o19 {
    private o19() {
    }

    public static yn5 a(im5.a icons) {
        return new yn5(RefreshKt.getRefresh(icons.real));
    }
}
