package unnamed;

import androidx.compose.material.icons.filled.AutoFixHighKt;

/** filled.AutoFixHighKt (Icons.Filled.AutoFixHigh) under its R8 name: the smart contrast and templates icon. */
public final class uk1 {
    private uk1() {
    }

    public static yn5 a(im5.a icons) {
        return new yn5(AutoFixHighKt.getAutoFixHigh(icons.real));
    }
}
