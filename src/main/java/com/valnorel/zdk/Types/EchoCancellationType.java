/*
 * Resolves integer codes 0–2 to echo cancellation modes through a HashMap filled once when the
 * class initializes.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum EchoCancellationType {
    Off(0x00),
    Software(0x01),
    Hardware(0x02);

    private final int value;

    private static final HashMap<Integer, EchoCancellationType> intToTypeMap = new HashMap<>();

    EchoCancellationType(int value) {
        this.value = value;
    }

    static {
        for (EchoCancellationType type : EchoCancellationType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    /**
     * Returns null for any other code; it does not fall back to Off.
     */
    public static EchoCancellationType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
