package unnamed;

import java.util.NoSuchElementException;

/** R8's outlined throw of java.util.NoSuchElementException (maxOf over an empty collection). */
public final class inb {
    private inb() {
    }

    public static void a() {
        throw new NoSuchElementException();
    }
}
