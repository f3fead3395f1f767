@file:JvmName("nc8")

package unnamed

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

/**
 * PickVisualMediaRequestKt.PickVisualMediaRequest$default under its R8 name: mask bits 2, 4, 8 leave
 * maxItems, isOrderedSelection and defaultTab at their defaults.
 */
fun b(
    mediaType: PickVisualMedia.VisualMediaType,
    maxItems: Int,
    isOrderedSelection: Boolean,
    defaultTab: PickVisualMedia.DefaultTab?,
    mask: Int,
    marker: Any?,
): PickVisualMediaRequest = PickVisualMediaRequest.Builder().setMediaType(mediaType).apply {
    if (mask and 2 == 0) setMaxItems(maxItems)
    if (mask and 4 == 0) setOrderedSelection(isOrderedSelection)
    if (mask and 8 == 0 && defaultTab != null) setDefaultTab(defaultTab)
}.build()
