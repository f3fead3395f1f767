package unnamed;

import androidx.compose.material.icons.filled.AddPhotoAlternateKt;

/** filled.AddPhotoAlternateKt (Icons.Filled.AddPhotoAlternate) under its R8 name: the choose / change photo icon. */
public final class rr0 {
    private rr0() {
    }

    public static yn5 a(im5.a icons) {
        return new yn5(AddPhotoAlternateKt.getAddPhotoAlternate(icons.real));
    }
}
