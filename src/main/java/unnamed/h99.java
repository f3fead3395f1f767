package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;

/** RowScopeInstance under its R8 name; {@link #a} is its INSTANCE, as a g99. */
public final class h99 extends g99.Holder {
    public static final h99 a = new h99();

    private h99() {
        super(RowScopeInstance.INSTANCE);
    }
}
