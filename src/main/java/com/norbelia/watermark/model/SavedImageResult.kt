/*
 * One saved image's URI string, display name, pixel dimensions and format label.
 */
package com.norbelia.watermark.model

data class SavedImageResult(
    val uriString: String,
    val displayName: String,
    val width: Int,
    val height: Int,
    val formatLabel: String
)
