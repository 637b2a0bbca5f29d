/*
 * Pairs each transport constant with an integer code from 0 to 3 and keeps a static table for
 * looking constants up by code.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum TransportType {
    NA (0),
    UDP (1),
    TCP (2),
    TLS (3);

    /**
     * Used as the key when the static block fills the table.
     */
    private final int value;
    private static final HashMap<Integer, TransportType> intToTypeMap = new HashMap<Integer, TransportType>();
    static {
        for (TransportType type : TransportType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    private TransportType(int value) {
        this.value = value;
    }
    public static TransportType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
