package com.norbelia.watermark.model;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;

/**
 * getEntries and ordinals follow declaration order: STANDARD, then LOSSLESS_ORIGINAL.
 */
public enum ExportQuality {
    STANDARD,
    LOSSLESS_ORIGINAL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
