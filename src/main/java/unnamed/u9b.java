package unnamed;

import com.hjq.toast.Toaster;

/** com.hjq.toast.Toaster.show(CharSequence) under its R8 name. */
public final class u9b {
    private u9b() {
    }

    public static void k(String text) {
        Toaster.show(text);
    }
}
