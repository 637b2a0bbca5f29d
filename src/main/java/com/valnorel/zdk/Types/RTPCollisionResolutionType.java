/*
 * Maps integer codes to RTP collision resolution constants; the static block indexes each constant
 * by its code for fromInt.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum RTPCollisionResolutionType {
    Strict(0x00),
    Moderate(0x01),
    Lenient(0x02);

    private final int value;

    private static final HashMap<Integer, RTPCollisionResolutionType> intToTypeMap = new HashMap<>();

    RTPCollisionResolutionType(int value) {
        this.value = value;
    }

    static {
        for (RTPCollisionResolutionType type : RTPCollisionResolutionType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    /**
     * Codes 0–2 resolve, 0 to Strict and 2 to Lenient; any other code returns null rather than one
     * of the three constants.
     */
    public static RTPCollisionResolutionType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
