@file:Suppress("ClassName")

package unnamed

import androidx.activity.result.contract.ActivityResultContracts

/** ActivityResultContracts.PickVisualMedia under its R8 name. */
class rp0 : ActivityResultContracts.PickVisualMedia() {
    /** ActivityResultContracts.PickVisualMedia.ImageOnly; [a] is the object. */
    object d {
        @JvmField
        val a = ActivityResultContracts.PickVisualMedia.ImageOnly
    }
}
