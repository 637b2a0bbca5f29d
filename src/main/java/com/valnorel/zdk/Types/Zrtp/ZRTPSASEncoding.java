/*
 * Pairs the two SAS encoding constants with codes 0 and 1 and builds a static table, so fromInt
 * can map a code back.
 */
package com.valnorel.zdk.Types.Zrtp;

import java.util.HashMap;

public enum ZRTPSASEncoding {
    sasb32 (0),
    sasb256 (1);

    private final int value;
    private static final HashMap<Integer, ZRTPSASEncoding> intToTypeMap = new HashMap<Integer, ZRTPSASEncoding>();
    static {
        for (ZRTPSASEncoding type : ZRTPSASEncoding.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    private ZRTPSASEncoding(int value) {
        this.value = value;
    }
    /**
     * Any code other than 0 or 1 gives null.
     */
    public static ZRTPSASEncoding fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
