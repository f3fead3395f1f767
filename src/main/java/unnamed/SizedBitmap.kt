package unnamed

import android.graphics.Bitmap

/** A decoded bitmap with the full-size width and height of its image (after EXIF orientation). */
data class SizedBitmap(
    val bitmap: Bitmap,
    val width: Int,
    val height: Int,
)
