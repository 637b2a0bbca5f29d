/*
 * Pairs each session timer mode with an integer code and keeps a static table built from those
 * codes for reverse lookup.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum SessionTimerModeType {
    UAC (0),
    UAS (1),
    Local (2),
    Remote (3),
    Disabled (4);

    private final int value;
    private static final HashMap<Integer, SessionTimerModeType> intToTypeMap = new HashMap<Integer, SessionTimerModeType>();
    static {
        for (SessionTimerModeType type : SessionTimerModeType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    private SessionTimerModeType(int value) {
        this.value = value;
    }
    /**
     * fromInt(4) gives Disabled, and an unknown code such as 5 gives null.
     */
    public static SessionTimerModeType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
