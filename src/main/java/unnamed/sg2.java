package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt under R8's names. */
public final class sg2 {
    private sg2() {
    }

    /** listOf(vararg elements) */
    @SafeVarargs
    public static <T> List<T> r(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(element) */
    public static <T> List<T> e(T element) {
        return CollectionsKt.listOf(element);
    }

    /** throwIndexOverflow() */
    public static void x() {
        CollectionsKt.throwIndexOverflow();
    }

    /** collectionSizeOrDefault(default) */
    public static <T> int y(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** maxOrNull() of floats */
    public static Float q0(Iterable<Float> values) {
        return CollectionsKt.maxOrNull(values);
    }

    /** first() */
    public static <T> T c0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** drop(n) */
    public static <T> List<T> Z(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.drop(iterable, n);
    }

    /** joinToString$default: each mask bit leaves one parameter, separator first, at its default. */
    public static String l0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit,
                            CharSequence truncated, Function1 transform, int mask, Object marker) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }
}
