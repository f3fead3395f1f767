package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under R8's names. */
public final class dda {
    private dda() {
    }

    /** trim() */
    public static CharSequence g1(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** equals(other, ignoreCase) */
    public static boolean E(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** isBlank() */
    public static boolean n0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trimEnd(vararg chars) */
    public static String i1(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    /** trimStart(vararg chars) */
    public static String k1(String text, char... chars) {
        return StringsKt.trimStart(text, chars);
    }
}
