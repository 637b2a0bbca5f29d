// Stand-in for the VoIP SDK's ActivationStatus (its Java side lacks it): Success, which the app
// checks, and Failure, which the SIP engine's stand-in always reports.
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum ActivationStatus {
    Success(0x00),
    Failure(0x01);

    private final int value;

    private static final HashMap<Integer, ActivationStatus> intToTypeMap = new HashMap<>();

    ActivationStatus(int value) {
        this.value = value;
    }

    static {
        for (ActivationStatus type : ActivationStatus.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    public static ActivationStatus fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
