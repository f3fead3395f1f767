package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Intrinsics.areEqual under its R8 name. */
public final class d16 {
    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
