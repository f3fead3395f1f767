/*
 * Builds Compose composable lambdas from the screens' blocks. Each block is adapted so that the
 * runtime's Composer and scope arguments reach it through Composer.wrap and wrapScope. The result
 * is a vm2 that delegates to the real ComposableLambda while reporting the block's own arity. b
 * creates an unremembered instance, and d keeps both the runtime lambda and its vm2 across
 * recompositions.
 */
@file:JvmName("cn2")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import kotlin.jvm.internal.FunctionBase
import androidx.compose.runtime.internal.composableLambdaInstance as realLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda as realRememberLambda
import androidx.compose.runtime.Composer as RealComposer

/** ComposableLambdaKt.composableLambdaInstance under its R8 name. */
fun b(key: Int, tracked: Boolean, block: Any): vm2 = vm2(realLambdaInstance(key, tracked, wrapComposerArgument(block)), arityOf(block))

/** ComposableLambdaKt.rememberComposableLambda under its R8 name. */
@Composable
fun d(key: Int, tracked: Boolean, block: Any): vm2 {
    val lambda = realRememberLambda(key, tracked, wrapComposerArgument(block))
    // Keyed on the runtime lambda, so the same vm2 comes back while rememberComposableLambda
    // returns the same instance. A new vm2 is built when that instance changes.
    return remember(lambda) { vm2(lambda, arityOf(block)) }
}

/** The screens' lambdas take the wrapped composer and scopes: wrap them by the lambda's arity. */
internal fun wrapComposerArgument(block: Any): Any = when (block) {
    is Function5<*, *, *, *, *, *> -> { a: Any?, b: Any?, c: Any?, composer: RealComposer, changed: Int ->
        (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)(wrapScope(a), wrapScope(b), wrapScope(c), Composer.wrap(composer), changed)
    }
    is Function4<*, *, *, *, *> -> { a: Any?, b: Any?, composer: RealComposer, changed: Int ->
        (block as Function4<Any?, Any?, Any?, Any?, Any?>)(wrapScope(a), wrapScope(b), Composer.wrap(composer), changed)
    }
    is Function3<*, *, *, *> -> { a: Any?, composer: RealComposer, changed: Int ->
        (block as Function3<Any?, Any?, Any?, Any?>)(wrapScope(a), Composer.wrap(composer), changed)
    }
    is Function2<*, *, *> -> { composer: RealComposer, changed: Int ->
        (block as Function2<Any?, Any?, Any?>)(Composer.wrap(composer), changed)
    }
    else -> block
}

/**
 * The count includes the composer and changed parameters. A Function2 block is (composer, changed)
 * and gives 2, and a Function5 carries three scopes and gives 5. Any block that is not a Function3
 * to Function5 also reports 2.
 */
internal fun arityOf(block: Any): Int = when (block) {
    is Function5<*, *, *, *, *, *> -> 5
    is Function4<*, *, *, *, *> -> 4
    is Function3<*, *, *, *> -> 3
    else -> 2
}

/** ComposableLambda; its arity is the block's, so Kotlin's function-type casts accept it. */
class vm2(private val real: ComposableLambda, override val arity: Int) :
    ComposableLambda by real,
    FunctionBase<Any?>
