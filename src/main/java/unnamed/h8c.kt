@file:JvmName("h8c")

package unnamed

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

/** WindowInsetsPadding_androidKt.statusBarsPadding under its R8 name. */
fun o(modifier: Modifier): l87 = l87.wrap(unwrapModifier(modifier).statusBarsPadding())
