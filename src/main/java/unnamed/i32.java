package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;

/** kotlin.io.ByteStreamsKt.copyTo$default under its R8 name: mask bit 2 leaves bufferSize at its default. */
public final class i32 {
    private i32() {
    }

    public static long b(InputStream in, OutputStream out, int bufferSize, int mask, Object marker) {
        return ByteStreamsKt.copyTo(in, out, (mask & 2) != 0 ? ConstantsKt.DEFAULT_BUFFER_SIZE : bufferSize);
    }
}
