/*
 * Converts integer codes into call rejection reasons, using a static code-to-constant map that
 * fromInt reads.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum OSCallRejectionReason {
    NA(0x00),
    UserIgnored(0x01),
    TimedOut(0x02),
    OtherIncomingCall(0x03),
    EmergencyCallExists(0x04),
    InvalidCallState(0x05);

    private final int value;

    private static final HashMap<Integer, OSCallRejectionReason> intToTypeMap = new HashMap<>();

    OSCallRejectionReason(int value) {
        this.value = value;
    }

    static {
        for (OSCallRejectionReason type : OSCallRejectionReason.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    /**
     * Codes 0x00–0x05 resolve, e.g. 0x02 to TimedOut; any other code gives null, which is distinct
     * from NA at 0x00.
     */
    public static OSCallRejectionReason fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
