/*
 * The two image formats an export can be written in, with a cached entries list.
 */
package com.norbelia.watermark.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExportFormat {
    JPEG,
    PNG;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
