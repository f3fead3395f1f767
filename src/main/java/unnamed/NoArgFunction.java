package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0, as the view-model lambdas name it. */
public interface NoArgFunction<R> extends Function0<R> {
}
