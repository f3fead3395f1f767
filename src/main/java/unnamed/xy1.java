package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;

/** BoxScopeInstance under its R8 name; {@link #a} is its INSTANCE, as a wy1. */
public final class xy1 extends wy1.Holder {
    public static final xy1 a = new xy1();

    private xy1() {
        super(BoxScopeInstance.INSTANCE);
    }
}
