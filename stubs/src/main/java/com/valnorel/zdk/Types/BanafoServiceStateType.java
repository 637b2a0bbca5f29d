// Stand-in for the VoIP SDK's BanafoServiceStateType (its Java side lacks it): only a type in the
// SDK's signatures, no constant is used.
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum BanafoServiceStateType {
    ;

    private final int value;

    private static final HashMap<Integer, BanafoServiceStateType> intToTypeMap = new HashMap<>();

    BanafoServiceStateType(int value) {
        this.value = value;
    }

    static {
        for (BanafoServiceStateType type : BanafoServiceStateType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    public static BanafoServiceStateType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
