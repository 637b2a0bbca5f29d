// Stand-in for the VoIP SDK's BanafoRequestStateType (its Java side lacks it): only a type in the
// SDK's signatures, no constant is used.
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum BanafoRequestStateType {
    ;

    private final int value;

    private static final HashMap<Integer, BanafoRequestStateType> intToTypeMap = new HashMap<>();

    BanafoRequestStateType(int value) {
        this.value = value;
    }

    static {
        for (BanafoRequestStateType type : BanafoRequestStateType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    public static BanafoRequestStateType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
