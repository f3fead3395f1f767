/*
 * Batch save outcome: how many of the total saved, plus the last saved image.
 */
package com.norbelia.watermark.model

data class SavedBatchResult(
    val successCount: Int,
    val totalCount: Int,
    val lastSaved: SavedImageResult
)
