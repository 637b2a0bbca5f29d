// Stand-in for the VoIP SDK's CameraSensorLocation (its Java side lacks it): only a type in the
// SDK's signatures, no constant is used.
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum CameraSensorLocation {
    ;

    private final int value;

    private static final HashMap<Integer, CameraSensorLocation> intToTypeMap = new HashMap<>();

    CameraSensorLocation(int value) {
        this.value = value;
    }

    static {
        for (CameraSensorLocation type : CameraSensorLocation.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    public static CameraSensorLocation fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
