package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** kotlin.enums.EnumEntries (a sealed Kotlin type): the real entries list, wrapped. */
public final class EnumEntries<E extends Enum<E>> extends AbstractList<E> implements RandomAccess {
    public final List<E> real;

    EnumEntries(List<E> real) {
        this.real = real;
    }

    @Override
    public E get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }
}
