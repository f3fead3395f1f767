/*
 * Whether a watermark's content is text or a logo, with a cached list of both entries.
 */
package com.norbelia.watermark.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WatermarkContentType {
    TEXT,
    LOGO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
