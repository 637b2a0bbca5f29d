/*
 * Resolves integer codes to network quality levels through a HashMap built in the static block.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum NetworkQualityLevel {
    Pending(0x00),
    /**
     * None has code 1, not 0, because code 0 is Pending, so fromInt(0) gives Pending; codes above
     * 5 return null.
     */
    None(0x01),
    VeryBad(0x02),
    Bad(0x03),
    Normal(0x04),
    Perfect(0x05);

    private final int value;

    private static final HashMap<Integer, NetworkQualityLevel> intToTypeMap = new HashMap<>();

    NetworkQualityLevel(int value) {
        this.value = value;
    }

    static {
        for (NetworkQualityLevel type : NetworkQualityLevel.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    public static NetworkQualityLevel fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
