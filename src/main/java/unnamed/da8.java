package unnamed;

import androidx.compose.material.icons.filled.PersonKt;

/** filled.PersonKt (Icons.Filled.Person) under its R8 name: the Account tab icon. */
public final class da8 {
    private da8() {
    }

    public static yn5 a(im5.a icons) {
        return new yn5(PersonKt.getPerson(icons.real));
    }
}
