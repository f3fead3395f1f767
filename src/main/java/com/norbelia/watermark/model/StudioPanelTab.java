/*
 * The four studio panel tabs; getEntries returns them in declaration order from a cached list.
 */
package com.norbelia.watermark.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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
