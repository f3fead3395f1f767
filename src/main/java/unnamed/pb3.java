package unnamed;

import androidx.core.util.Consumer;

/** androidx.core.util.Consumer under its R8 name. */
public interface pb3<T> extends Consumer<T> {
}
