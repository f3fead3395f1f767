package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** kotlin.io.CloseableKt.closeFinally under its R8 name. */
public final class nf2 {
    private nf2() {
    }

    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
