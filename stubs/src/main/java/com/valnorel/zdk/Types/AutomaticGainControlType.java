// Stand-in for the VoIP SDK's AutomaticGainControlType (its Java side lacks it): only a type in the
// SDK's signatures, no constant is used.
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum AutomaticGainControlType {
    ;

    private final int value;

    private static final HashMap<Integer, AutomaticGainControlType> intToTypeMap = new HashMap<>();

    AutomaticGainControlType(int value) {
        this.value = value;
    }

    static {
        for (AutomaticGainControlType type : AutomaticGainControlType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    public static AutomaticGainControlType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
