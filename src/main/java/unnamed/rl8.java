package unnamed;

import androidx.core.util.Preconditions;

/** androidx.core.util.Preconditions.checkNotNull under its R8 name. */
public final class rl8 {
    private rl8() {
    }

    public static <T> T g(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
