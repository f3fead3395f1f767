package unnamed;

import androidx.compose.runtime.Composer;

/** stringResource(id) as the Kotlin screens call it; forwards to {@link wca#a}. */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Composer composer, int changed) {
        return wca.a(id, composer, changed);
    }
}
