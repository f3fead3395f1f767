package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** androidx.compose.ui.text.font.FontWeight under its R8 name; {@link #b} is FontWeight.Companion. */
public final class oy4 {
    public static final a b = new a();

    private oy4() {
    }

    /** FontWeight.Companion: {@link #a()} is Bold, {@link #d()} SemiBold. */
    public static final class a {
        private a() {
        }

        public FontWeight a() {
            return FontWeight.Companion.getBold();
        }

        public FontWeight d() {
            return FontWeight.Companion.getSemiBold();
        }
    }
}
