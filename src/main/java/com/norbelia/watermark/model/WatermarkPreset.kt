/*
 * Named, categorized watermark config template, flagged as pro or custom; both default false.
 */
package com.norbelia.watermark.model

data class WatermarkPreset(
    val id: String,
    val name: String,
    val description: String,
    val category: TemplateCategory,
    val config: WatermarkConfig,
    val isPro: Boolean = false,
    val isCustom: Boolean = false
)
