/*
 * Maps integer codes to rejection type constants through a lookup table filled once from values().
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum RejectionType {
    Reject(0x00),
    Deactivated(0x01),
    Unknown(0x02);

    private final int value;

    private static final HashMap<Integer, RejectionType> intToTypeMap = new HashMap<>();

    RejectionType(int value) {
        this.value = value;
    }

    static {
        for (RejectionType type : RejectionType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    /**
     * fromInt(1) gives Deactivated; any code outside 0–2 returns null, not Unknown.
     */
    public static RejectionType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
