/*
 * Resolves integer codes to probe state constants through a static lookup table that fromInt
 * reads.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum ProbeState {
    Unknown(0x00),
    Config(0x01),
    Tls(0x02),
    Tcp(0x03),
    Udp(0x04);

    private final int value;

    private static final HashMap<Integer, ProbeState> intToTypeMap = new HashMap<>();

    ProbeState(int value) {
        this.value = value;
    }

    static {
        for (ProbeState type : ProbeState.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    /**
     * fromInt(3) gives Tcp; codes outside 0–4 return null, not Unknown.
     */
    public static ProbeState fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
