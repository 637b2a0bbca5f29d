// Stand-in for the VoIP SDK's BanafoServiceErrorType (its Java side lacks it): only a type in the
// SDK's signatures, no constant is used.
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum BanafoServiceErrorType {
    ;

    private final int value;

    private static final HashMap<Integer, BanafoServiceErrorType> intToTypeMap = new HashMap<>();

    BanafoServiceErrorType(int value) {
        this.value = value;
    }

    static {
        for (BanafoServiceErrorType type : BanafoServiceErrorType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    public static BanafoServiceErrorType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
