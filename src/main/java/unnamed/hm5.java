package unnamed;

import androidx.compose.material.icons.Icons;

/** Icons.AutoMirrored.Filled under its R8 name; {@link #a} is its instance. */
public final class hm5 {
    public static final hm5 a = new hm5();

    public final Icons.AutoMirrored.Filled real = Icons.AutoMirrored.Filled.INSTANCE;

    private hm5() {
    }
}
