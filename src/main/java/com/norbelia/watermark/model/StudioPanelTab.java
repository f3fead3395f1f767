package com.norbelia.watermark.model;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;

/**
 * getEntries lists the tabs in declaration order; reordering changes the ordinals.
 */
public enum StudioPanelTab {
    CONTENT,
    LAYOUT,
    STYLE,
    EXPORT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
