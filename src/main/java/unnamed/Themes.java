package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

/** MaterialTheme.colorScheme / typography for the Kotlin screens' Theme; forwards to {@link zx6}. */
public final class Themes {
    private Themes() {
    }

    public static ColorScheme colorScheme(Composer composer, int changed) {
        return zx6.a.a(composer, changed).getReal();
    }

    public static Typography typography(Composer composer, int changed) {
        return zx6.a.e(composer, changed).getReal();
    }
}
