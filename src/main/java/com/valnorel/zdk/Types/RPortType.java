/*
 * Maps integer codes to RPortType constants through a static map that fromInt queries.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum RPortType {
    No(0x00),
    Signaling(0x01),
    SignalingAndMedia(0x02);

    private final int value;

    private static final HashMap<Integer, RPortType> intToTypeMap = new HashMap<>();

    RPortType(int value) {
        this.value = value;
    }

    static {
        for (RPortType type : RPortType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    /**
     * fromInt(2) returns SignalingAndMedia; unmapped codes return null, not No.
     */
    public static RPortType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
