package unnamed;

import androidx.compose.material.icons.filled.DeleteKt;

/** filled.DeleteKt (Icons.Filled.Delete) under its R8 name: the remove logo icon. */
public final class sy3 {
    private sy3() {
    }

    public static yn5 a(im5.a icons) {
        return new yn5(DeleteKt.getDelete(icons.real));
    }
}
