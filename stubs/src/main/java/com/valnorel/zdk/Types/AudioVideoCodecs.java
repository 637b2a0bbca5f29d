// Stand-in for the VoIP SDK's AudioVideoCodecs (its Java side lacks it): the constants the app
// uses.
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum AudioVideoCodecs {
    PCMU(0x00),
    PCMA(0x01),
    G729(0x02),
    OPUS_WIDE(0x03),
    vp8(0x04);

    private final int value;

    private static final HashMap<Integer, AudioVideoCodecs> intToTypeMap = new HashMap<>();

    AudioVideoCodecs(int value) {
        this.value = value;
    }

    static {
        for (AudioVideoCodecs type : AudioVideoCodecs.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    public static AudioVideoCodecs fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
