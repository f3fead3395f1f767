package unnamed;

import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

/** automirrored.filled.ArrowBackKt (Icons.AutoMirrored.Filled.ArrowBack) under its R8 name: the studio back icon. */
public final class kg1 {
    private kg1() {
    }

    public static yn5 a(hm5 icons) {
        return new yn5(ArrowBackKt.getArrowBack(icons.real));
    }
}
