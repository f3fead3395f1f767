package unnamed;

import androidx.compose.runtime.ComposerKt;

/** ComposerKt's trace calls under the readable names the Kotlin screens call. */
public final class ComposeTracing {
    public static boolean isTraceInProgress() {
        return ComposerKt.isTraceInProgress();
    }

    public static void traceEventStart(int key, int dirty1, int dirty2, String info) {
        ComposerKt.traceEventStart(key, dirty1, dirty2, info);
    }

    public static void traceEventEnd() {
        ComposerKt.traceEventEnd();
    }
}
