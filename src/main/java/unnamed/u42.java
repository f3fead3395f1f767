package unnamed;

import android.os.Handler;
import android.os.Looper;

/** androidx.core.provider.CalleeHandler.create under its R8 name: a Handler on the calling looper, else the main one. */
public final class u42 {
    private u42() {
    }

    public static Handler a() {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper());
    }
}
