/*
 * Six template categories with ALL first; getEntries gives a list built once from values(), in
 * ordinal order.
 */
package com.norbelia.watermark.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TemplateCategory {
    ALL,
    ID_SECURITY,
    ECOMMERCE,
    PHOTOGRAPHY,
    STAMP,
    CUSTOM;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
