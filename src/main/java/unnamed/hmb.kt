@file:JvmName("hmb")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer as RealComposer

/*
 * Updater<ComposeUiNode> under its R8 name: b = constructor, e = set (on the key hash: init, as the
 * ui 1.10 Layout body does), d = reconcile. Held values (k73, oz6, l87) reach the node unwrapped.
 */

fun b(composer: RealComposer): f63 = Composer.wrap(composer)

fun e(composer: RealComposer, value: Any?, block: Function2<*, *, *>) =
    Updater<Any?>(composer).set(unwrapHeld(value), block as Any?.(Any?) -> Unit)

fun e(composer: RealComposer, hash: Int, block: Function2<*, *, *>) =
    Updater<Any?>(composer).init(hash, block as Any?.(Int) -> Unit)

fun d(composer: RealComposer, block: Function1<*, *>) =
    Updater<Any?>(composer).reconcile(block as Any?.() -> Unit)

private fun unwrapHeld(value: Any?): Any? = when (value) {
    is k73 -> value.real
    is oz6 -> value.real
    is l87.a -> value.real
    else -> value
}
