package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** kotlin.collections.SetsKt under R8's names. */
public final class gv9 {
    private gv9() {
    }

    /** setOf(vararg elements) */
    @SafeVarargs
    public static <T> Set<T> i(T... elements) {
        return SetsKt.setOf(elements);
    }
}
