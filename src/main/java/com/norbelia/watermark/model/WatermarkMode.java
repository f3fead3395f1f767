/*
 * Three watermark layouts, tiled, single or stamp, with a cached list of the entries in order.
 */
package com.norbelia.watermark.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WatermarkMode {
    TILED,
    SINGLE,
    STAMP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
