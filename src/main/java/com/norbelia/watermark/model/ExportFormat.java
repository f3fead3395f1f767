package com.norbelia.watermark.model;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;

/**
 * getEntries and ordinals follow declaration order: JPEG, then PNG.
 */
public enum ExportFormat {
    JPEG,
    PNG;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
