// Stand-in for the VoIP SDK's BanafoEventType (its Java side lacks it): only a type in the SDK's
// signatures, no constant is used.
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum BanafoEventType {
    ;

    private final int value;

    private static final HashMap<Integer, BanafoEventType> intToTypeMap = new HashMap<>();

    BanafoEventType(int value) {
        this.value = value;
    }

    static {
        for (BanafoEventType type : BanafoEventType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    public static BanafoEventType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
