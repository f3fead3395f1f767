package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.CompositionContext;

import kotlin.jvm.functions.Function2;

/** androidx.activity.compose.ComponentActivityKt (setContent with its defaults mask). */
public final class ActivityCompose {
    private ActivityCompose() {
    }

    /** Mask bit 1 leaves the parent composition at its default, null. */
    @SuppressWarnings("unchecked")
    public static void setContent$default(ComponentActivity activity, CompositionContext parent, Function2 content, int mask, Object marker) {
        ComponentActivityKt.setContent(activity, (mask & 1) != 0 ? null : parent, content);
    }
}
