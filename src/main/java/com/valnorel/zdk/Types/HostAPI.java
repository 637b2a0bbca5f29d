/*
 * Maps integer codes to audio host API constants through a static table that fromInt reads.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum HostAPI {
    NA(0x00),
    WMME(0x01),
    WASAPI(0x02),
    Pulse(0x03),
    CoreAudio(0x04),
    OpenSLES(0x05),
    AAudio(0x06);

    private final int value;

    private static final HashMap<Integer, HostAPI> intToTypeMap = new HashMap<>();

    HostAPI(int value) {
        this.value = value;
    }

    static {
        for (HostAPI type : HostAPI.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    /**
     * Codes 0x00–0x06 resolve, 0x01 to WMME; any other code returns null, not NA.
     */
    public static HostAPI fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
