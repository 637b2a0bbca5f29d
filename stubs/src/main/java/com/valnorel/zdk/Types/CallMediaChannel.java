// Stand-in for the VoIP SDK's CallMediaChannel (its Java side lacks it): only a type in the SDK's
// signatures, no constant is used.
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum CallMediaChannel {
    ;

    private final int value;

    private static final HashMap<Integer, CallMediaChannel> intToTypeMap = new HashMap<>();

    CallMediaChannel(int value) {
        this.value = value;
    }

    static {
        for (CallMediaChannel type : CallMediaChannel.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    public static CallMediaChannel fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
