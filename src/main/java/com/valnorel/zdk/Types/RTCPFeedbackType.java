/*
 * Converts integer codes to RTCP feedback modes through a HashMap built from values() when the
 * class initializes.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum RTCPFeedbackType {
    Off(0x00),
    Compatibility(0x01),
    On(0x02);

    private final int value;

    private static final HashMap<Integer, RTCPFeedbackType> intToTypeMap = new HashMap<>();

    RTCPFeedbackType(int value) {
        this.value = value;
    }

    static {
        for (RTCPFeedbackType type : RTCPFeedbackType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    /**
     * Only codes 0–2 resolve, with 1 giving Compatibility; other codes return null, not Off.
     */
    public static RTCPFeedbackType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
