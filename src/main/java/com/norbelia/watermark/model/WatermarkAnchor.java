/*
 * Nine anchor positions on a 3×3 grid, each holding normalised X and Y coordinates between 0 and
 * 1. Columns sit at 0.18, 0.5 and 0.82 and rows at 0.14, 0.5 and 0.86, so the outer anchors stay
 * inset from the edges. For example, BOTTOM_RIGHT scaled to a 1000×800 image gives 820, 688.
 */
package com.norbelia.watermark.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WatermarkAnchor {
    TOP_LEFT(0.18F, 0.14F),
    TOP_CENTER(0.5F, 0.14F),
    TOP_RIGHT(0.82F, 0.14F),
    CENTER_LEFT(0.18F, 0.5F),
    CENTER(0.5F, 0.5F),
    CENTER_RIGHT(0.82F, 0.5F),
    BOTTOM_LEFT(0.18F, 0.86F),
    BOTTOM_CENTER(0.5F, 0.86F),
    BOTTOM_RIGHT(0.82F, 0.86F);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final float normX;
    private final float normY;

    WatermarkAnchor(float normX, float normY) {
        this.normX = normX;
        this.normY = normY;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final float getNormX() {
        return this.normX;
    }

    public final float getNormY() {
        return this.normY;
    }
}
