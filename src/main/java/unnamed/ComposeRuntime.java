package unnamed;

import androidx.compose.runtime.Composer;

/** ComposablesKt (currentCompositeKeyHashCode, invalidApplier) as the Kotlin screens call it; forwards to {@link e43}. */
public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    public static long currentCompositeKeyHash(Composer composer, int changed) {
        return e43.b(composer, changed);
    }

    public static void invalidApplier() {
        e43.d();
    }
}
