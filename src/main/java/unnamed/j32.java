package unnamed;

/** R8's outlined throw of UnsupportedOperationException(message). */
public final class j32 {
    private j32() {
    }

    public static void a(String message) {
        throw new UnsupportedOperationException(message);
    }
}
