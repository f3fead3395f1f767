package unnamed;

/** Hilt's UnsafeCasts: an unchecked cast. */
public final class UnsafeCasts {
    private UnsafeCasts() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T unsafeCast(Object value) {
        return (T) value;
    }
}
