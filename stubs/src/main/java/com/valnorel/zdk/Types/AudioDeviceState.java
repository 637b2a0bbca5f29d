// Stand-in for the VoIP SDK's AudioDeviceState (its Java side lacks it): only a type in the SDK's
// signatures, no constant is used.
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum AudioDeviceState {
    ;

    private final int value;

    private static final HashMap<Integer, AudioDeviceState> intToTypeMap = new HashMap<>();

    AudioDeviceState(int value) {
        this.value = value;
    }

    static {
        for (AudioDeviceState type : AudioDeviceState.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    public static AudioDeviceState fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
