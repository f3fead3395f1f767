@file:Suppress("ClassName")

package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** androidx.compose.ui.layout.MeasurePolicy under its R8 name: holds the real policy (hmb.e unwraps it). */
class oz6(val real: MeasurePolicy) : MeasurePolicy by real
