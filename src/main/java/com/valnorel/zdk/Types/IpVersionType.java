/*
 * Converts integer codes to IP version choices through a map built from values() in the static
 * block.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum IpVersionType {
    Automatic(0x00),
    IPv4(0x01),
    IPv6(0x02);

    private final int value;

    private static final HashMap<Integer, IpVersionType> intToTypeMap = new HashMap<>();

    IpVersionType(int value) {
        this.value = value;
    }

    static {
        for (IpVersionType type : IpVersionType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    /**
     * fromInt(0) gives Automatic; codes outside 0–2 return null.
     */
    public static IpVersionType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
