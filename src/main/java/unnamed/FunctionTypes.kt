@file:Suppress("ClassName")

package unnamed

/** kotlin.jvm.functions.Function0 under its R8 name. */
interface f45<R> : Function0<R>

/** kotlin.jvm.functions.Function1 under its R8 name. */
interface h45<P1, R> : Function1<P1, R>

/** kotlin.jvm.functions.Function2 under its R8 name. */
interface v45<P1, P2, R> : Function2<P1, P2, R>

/** kotlin.jvm.functions.Function3 under its R8 name. */
interface x45<P1, P2, P3, R> : Function3<P1, P2, P3, R>
