package unnamed;

import androidx.compose.material.icons.filled.ChevronRightKt;

/** filled.ChevronRightKt (Icons.Filled.ChevronRight) under its R8 name: the trailing arrow of the account rows. */
public final class nc2 {
    private nc2() {
    }

    public static yn5 a(im5.a icons) {
        return new yn5(ChevronRightKt.getChevronRight(icons.real));
    }
}
