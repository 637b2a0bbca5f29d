/*
 * Resolves integer codes to proxy protocol constants through a HashMap built once in the static
 * block.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum ProxyProtocolType {
    HTTP(0x00),
    HTTPS(0x01),
    FTP(0x02),
    All(0x03);

    private final int value;

    private static final HashMap<Integer, ProxyProtocolType> intToTypeMap = new HashMap<>();

    ProxyProtocolType(int value) {
        this.value = value;
    }

    static {
        for (ProxyProtocolType type : ProxyProtocolType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    /**
     * fromInt(3) gives All; codes outside 0–3 return null.
     */
    public static ProxyProtocolType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
