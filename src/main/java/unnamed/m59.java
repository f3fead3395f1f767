package unnamed;

import kotlin.ResultKt;

/** kotlin.ResultKt.createFailure under its R8 name. */
public final class m59 {
    private m59() {
    }

    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
