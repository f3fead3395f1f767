package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** R8's outlined throw of kotlin.NoWhenBranchMatchedException (a `when` with no matching branch). */
public final class v {
    private v() {
    }

    public static void a() {
        throw new NoWhenBranchMatchedException();
    }
}
