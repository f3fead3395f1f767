package unnamed;

/** updateChangedFlags under a readable name; forwards to {@link gz8}. */
public final class ChangedFlags {
    public static int update(int flags) {
        return gz8.a(flags);
    }
}
