@file:Suppress("ClassName")

package unnamed

import androidx.activity.result.contract.ActivityResultContracts

/** ActivityResultContracts.PickMultipleVisualMedia(maxItems) under its R8 name. */
class pp0(maxItems: Int) : ActivityResultContracts.PickMultipleVisualMedia(maxItems)
