// Stand-in for the VoIP SDK's AudioResampler (its Java side lacks it): only a type in the SDK's
// signatures, no constant is used.
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum AudioResampler {
    ;

    private final int value;

    private static final HashMap<Integer, AudioResampler> intToTypeMap = new HashMap<>();

    AudioResampler(int value) {
        this.value = value;
    }

    static {
        for (AudioResampler type : AudioResampler.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    public static AudioResampler fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
