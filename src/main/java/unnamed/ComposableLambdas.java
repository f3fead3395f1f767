/*
 * Static forwards to cn2. composableLambdaInstance hands key, tracked and block to cn2.b, and
 * rememberComposableLambda also passes the composer and changed flags to cn2.d.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** ComposableLambdaKt under readable names; forwards to {@link cn2}. */
public final class ComposableLambdas {
    public static vm2 composableLambdaInstance(int key, boolean tracked, Object block) {
        return cn2.b(key, tracked, block);
    }

    public static vm2 rememberComposableLambda(int key, boolean tracked, Object block, Composer composer, int changed) {
        return cn2.d(key, tracked, block, composer, changed);
    }
}
