/*
 * Maps integer codes to origin constants through a HashMap built once from values().
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum OriginType {
    NA(0x00),
    Local(0x01),
    Remote(0x02);

    private final int value;

    private static final HashMap<Integer, OriginType> intToTypeMap = new HashMap<>();

    OriginType(int value) {
        this.value = value;
    }

    static {
        for (OriginType type : OriginType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    /**
     * fromInt(2) returns Remote; anything outside 0–2 returns null, not NA.
     */
    public static OriginType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
