// Stand-in for the VoIP SDK's AudioSourcePresetType (its Java side lacks it): only a type in the
// SDK's signatures, no constant is used.
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum AudioSourcePresetType {
    ;

    private final int value;

    private static final HashMap<Integer, AudioSourcePresetType> intToTypeMap = new HashMap<>();

    AudioSourcePresetType(int value) {
        this.value = value;
    }

    static {
        for (AudioSourcePresetType type : AudioSourcePresetType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    public static AudioSourcePresetType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
