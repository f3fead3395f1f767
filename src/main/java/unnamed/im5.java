package unnamed;

import androidx.compose.material.icons.Icons;

/** androidx.compose.material.icons.Icons under its R8 name. */
public final class im5 {
    private im5() {
    }

    /** Icons.Filled; {@link #a} is its instance, the receiver of the icon getters. */
    public static final class a {
        public static final a a = new a();

        public final Icons.Filled real = Icons.Filled.INSTANCE;

        private a() {
        }
    }
}
