package unnamed;

import androidx.compose.material.icons.filled.EditKt;

/** filled.EditKt (Icons.Filled.Edit) under its R8 name: the Studio tab icon. */
public final class zb4 {
    private zb4() {
    }

    public static yn5 a(im5.a icons) {
        return new yn5(EditKt.getEdit(icons.real));
    }
}
