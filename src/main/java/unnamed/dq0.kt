@file:JvmName("dq0")

package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** ActivityResultRegistryKt.rememberLauncherForActivityResult under its R8 name; the launcher comes back as a bv6. */
@Composable
fun <I, O> d(contract: ActivityResultContract<I, O>, onResult: Function1<O, *>): bv6<I> {
    val launcher = rememberLauncherForActivityResult(contract) { onResult(it) }
    return remember(launcher) { bv6(launcher) }
}
