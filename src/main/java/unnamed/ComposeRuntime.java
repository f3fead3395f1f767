/*
 * Static forwards to ComposablesKt. One returns the composite key hash at the composer's current
 * position, and the other is invalidApplier, which throws on an applier mismatch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;

/** ComposablesKt (currentCompositeKeyHashCode, invalidApplier) as the Kotlin screens call it. */
public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    public static long currentCompositeKeyHash(Composer composer, int changed) {
        return ComposablesKt.getCurrentCompositeKeyHashCode(composer, changed);
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
