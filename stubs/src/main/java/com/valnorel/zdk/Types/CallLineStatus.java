// Stand-in for the VoIP SDK's CallLineStatus (its Java side lacks it): the constants the app uses.
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum CallLineStatus {
    NA(0x00),
    Dialing(0x01),
    Ringing(0x02),
    EarlyMedia(0x03),
    Active(0x04),
    Held(0x05),
    Terminated(0x06),
    Failed(0x07);

    private final int value;

    private static final HashMap<Integer, CallLineStatus> intToTypeMap = new HashMap<>();

    CallLineStatus(int value) {
        this.value = value;
    }

    static {
        for (CallLineStatus type : CallLineStatus.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    public static CallLineStatus fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
