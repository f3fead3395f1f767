package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/** SnapshotStateKt.collectAsState(StateFlow, context = EmptyCoroutineContext) under its R8 name; the State comes back as a u9a. */
public final class x4a {
    public static <T> u9a<T> b(StateFlow<? extends T> flow, CoroutineContext context,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        return new u9a<>(SnapshotStateKt.collectAsState(flow, context, composer, changed, mask));
    }
}
