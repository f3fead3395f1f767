package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

/** androidx.compose.ui.text.style.TextDecoration under its R8 name; {@link #b} is TextDecoration.Companion. */
public final class gva {
    public static final a b = new a();

    private gva() {
    }

    /** TextDecoration.Companion: {@link #d()} is Underline. */
    public static final class a {
        private a() {
        }

        public TextDecoration d() {
            return TextDecoration.Companion.getUnderline();
        }
    }
}
