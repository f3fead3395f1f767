package unnamed;

import androidx.compose.runtime.ComposablesKt;

/** ComposablesKt under its R8 name: b = currentCompositeKeyHashCode, d = invalidApplier. */
public final class e43 {
    public static long b(androidx.compose.runtime.Composer composer, int changed) {
        return ComposablesKt.getCurrentCompositeKeyHashCode(composer, changed);
    }

    public static void d() {
        ComposablesKt.invalidApplier();
    }
}
