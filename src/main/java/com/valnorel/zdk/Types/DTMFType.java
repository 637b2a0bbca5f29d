/*
 * Maps integer codes to DTMF mode constants; the static block indexes each constant by its code,
 * so fromInt resolves a code with one lookup.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum DTMFType {
    NA(0x00),
    MediaInband(0x01),
    MediaOutband(0x02),
    SignallingOutband(0x03),
    Disabled(0x04);

    private final int value;

    private static final HashMap<Integer, DTMFType> intToTypeMap = new HashMap<>();

    DTMFType(int value) {
        this.value = value;
    }

    static {
        for (DTMFType type : DTMFType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    /**
     * Unmapped codes such as 5 return null, not NA.
     */
    public static DTMFType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
