package unnamed;

import android.graphics.Path;

/** androidx.compose.ui.graphics.AndroidPath under its R8 name: wraps an android.graphics.Path; v = getInternalPath. */
public final class q31 implements d78 {
    private final Path internalPath;

    public q31(Path internalPath) {
        this.internalPath = internalPath;
    }

    public q31() {
        this(new Path());
    }

    public Path v() {
        return internalPath;
    }
}
