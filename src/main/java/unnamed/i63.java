package unnamed;

import androidx.compose.runtime.ComposerKt;

/** ComposerKt's trace calls under their R8 names. */
public final class i63 {
    public static boolean j() {
        return ComposerKt.isTraceInProgress();
    }

    public static void m(int key, int dirty1, int dirty2, String info) {
        ComposerKt.traceEventStart(key, dirty1, dirty2, info);
    }

    public static void l() {
        ComposerKt.traceEventEnd();
    }
}
