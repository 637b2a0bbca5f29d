/*
 * Converts integer codes to proxy mode constants through a table keyed by each constant's code.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum ProxyModeType {
    None(0x00),
    Envirenment(0x01),
    Custom(0x02);

    private final int value;

    private static final HashMap<Integer, ProxyModeType> intToTypeMap = new HashMap<>();

    ProxyModeType(int value) {
        this.value = value;
    }

    static {
        for (ProxyModeType type : ProxyModeType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    /**
     * Codes 0–2 resolve, with 1 giving Envirenment; other codes return null, not None.
     */
    public static ProxyModeType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
