package unnamed;

/** kotlin.enums.EnumEntriesKt.enumEntries. */
public final class EnumEntriesKt {
    private EnumEntriesKt() {
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return new EnumEntries<>(kotlin.enums.EnumEntriesKt.enumEntries(entries));
    }
}
