// Stand-in for the VoIP SDK's AudioFileFormat (its Java side lacks it): only a type in the SDK's
// signatures, no constant is used.
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum AudioFileFormat {
    ;

    private final int value;

    private static final HashMap<Integer, AudioFileFormat> intToTypeMap = new HashMap<>();

    AudioFileFormat(int value) {
        this.value = value;
    }

    static {
        for (AudioFileFormat type : AudioFileFormat.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    public static AudioFileFormat fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
