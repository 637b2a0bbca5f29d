// Stand-in for the VoIP SDK's CallSecurityLevel (its Java side lacks it): only a type in the SDK's
// signatures, no constant is used.
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum CallSecurityLevel {
    ;

    private final int value;

    private static final HashMap<Integer, CallSecurityLevel> intToTypeMap = new HashMap<>();

    CallSecurityLevel(int value) {
        this.value = value;
    }

    static {
        for (CallSecurityLevel type : CallSecurityLevel.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    public static CallSecurityLevel fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
