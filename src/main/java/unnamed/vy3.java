package unnamed;

import androidx.compose.material.icons.filled.DeleteSweepKt;

/** filled.DeleteSweepKt (Icons.Filled.DeleteSweep) under its R8 name: the clear row icon. */
public final class vy3 {
    private vy3() {
    }

    public static yn5 a(im5.a icons) {
        return new yn5(DeleteSweepKt.getDeleteSweep(icons.real));
    }
}
