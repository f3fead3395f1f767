package com.norbelia.watermark.model;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;

/**
 * getEntries and ordinals follow declaration order: TEXT, then LOGO.
 */
public enum WatermarkContentType {
    TEXT,
    LOGO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
