package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** updateChangedFlags under a readable name. */
public final class ChangedFlags {
    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
