package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** foundation Spacer as the Kotlin screens call it; forwards to {@link w6a#a}. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        w6a.a(modifier, composer, changed);
    }
}
