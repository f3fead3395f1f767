/*
 * Exposes Compose's stringResource lookup as a static call that passes the id, composer and change
 * flags straight through.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** stringResource(id) as the Kotlin screens call it. */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }
}
