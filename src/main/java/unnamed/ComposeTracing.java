package unnamed;

/** ComposerKt's trace calls under readable names; forwards to {@link i63}. */
public final class ComposeTracing {
    public static boolean isTraceInProgress() {
        return i63.j();
    }

    public static void traceEventStart(int key, int dirty1, int dirty2, String info) {
        i63.m(key, dirty1, dirty2, info);
    }

    public static void traceEventEnd() {
        i63.l();
    }
}
