package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;

/** ColumnScopeInstance under its R8 name; {@link #a} is its INSTANCE, as a dk2. */
public final class ek2 extends dk2.Holder {
    public static final ek2 a = new ek2();

    private ek2() {
        super(ColumnScopeInstance.INSTANCE);
    }
}
