package unnamed;

import kotlin.ranges.RangesKt;

/** kotlin.ranges.RangesKt under R8's names. */
public final class ax8 {
    private ax8() {
    }

    /** coerceIn(min, max) on Int */
    public static int n(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(min, max) on Float */
    public static float m(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceAtLeast(min) on Float */
    public static float d(float value, float min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    /** coerceAtLeast(min) on Int */
    public static int e(int value, int min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    /** coerceAtMost(max) on Float */
    public static float i(float value, float max) {
        return RangesKt.coerceAtMost(value, max);
    }
}
