/*
 * Pairs each ZRTP auth tag constant with an integer code and fills a static table for reverse
 * lookup by code.
 */
package com.valnorel.zdk.Types.Zrtp;

import java.util.HashMap;

public enum ZRTPAuthTag {
    hs32 (0),
    hs80 (1),
    sk32 (2),
    sk64 (3);

    private final int value;
    private static final HashMap<Integer, ZRTPAuthTag> intToTypeMap = new HashMap<Integer, ZRTPAuthTag>();
    static {
        for (ZRTPAuthTag type : ZRTPAuthTag.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    private ZRTPAuthTag(int value) {
        this.value = value;
    }
    /**
     * Returns null for codes outside 0 to 3.
     */
    public static ZRTPAuthTag fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
