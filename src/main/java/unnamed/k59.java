package unnamed;

/** kotlin.Result.constructor-impl under its R8 name: a Result is its unboxed value on the JVM. */
public final class k59 {
    private k59() {
    }

    public static Object b(Object value) {
        return value;
    }
}
