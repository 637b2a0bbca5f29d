// Stand-in for the VoIP SDK's AudioDeviceType (its Java side lacks it): only a type in the SDK's
// signatures, no constant is used.
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum AudioDeviceType {
    ;

    private final int value;

    private static final HashMap<Integer, AudioDeviceType> intToTypeMap = new HashMap<>();

    AudioDeviceType(int value) {
        this.value = value;
    }

    static {
        for (AudioDeviceType type : AudioDeviceType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    public static AudioDeviceType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
