// Stand-in for the VoIP SDK's AudioOutputDeviceType (its Java side lacks it): only a type in the
// SDK's signatures, no constant is used.
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum AudioOutputDeviceType {
    ;

    private final int value;

    private static final HashMap<Integer, AudioOutputDeviceType> intToTypeMap = new HashMap<>();

    AudioOutputDeviceType(int value) {
        this.value = value;
    }

    static {
        for (AudioOutputDeviceType type : AudioOutputDeviceType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    public static AudioOutputDeviceType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
