package unnamed;

import kotlin.TuplesKt;

/** kotlin.TuplesKt (to) under R8's names. */
public final class dhb {
    private dhb() {
    }

    public static <A, B> r58<A, B> a(A first, B second) {
        return new r58<>(TuplesKt.to(first, second));
    }
}
