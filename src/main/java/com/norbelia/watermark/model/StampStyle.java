/*
 * Three stamp styles; getEntries returns them in declaration order from a list built once.
 */
package com.norbelia.watermark.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StampStyle {
    RECT_BORDER,
    ROUND_SEAL,
    FROSTED_PILL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
