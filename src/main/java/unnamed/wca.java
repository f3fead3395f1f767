package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

/** StringResources_androidKt.stringResource under its R8 name: a = plain, b = with format arguments. */
public final class wca {
    public static String a(int id, androidx.compose.runtime.Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }

    public static String b(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, changed);
    }
}
