package unnamed;

/** com.hjq.toast.Toaster.show(CharSequence), as the Kotlin screens name it; forwards to {@link u9b}. */
public final class Toasts {
    private Toasts() {
    }

    public static void show(String text) {
        u9b.k(text);
    }
}
