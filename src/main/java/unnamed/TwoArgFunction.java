package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2, as MainActivity's composable lambdas name it. */
public interface TwoArgFunction<P1, P2, R> extends Function2<P1, P2, R> {
}
