/*
 * Pairs each SIP method constant with an integer code from 0 to 10 and builds a static reverse
 * lookup table at class load.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum SipMethodTypes {
    None (0),
    Invite (1),
    Notify (2),
    Options (3),
    Register (4),
    Subscribe (5),
    Message (6),
    Info (7),
    Publish (8),
    Service (9),
    All (10);

    private final int value;
    private static final HashMap<Integer, SipMethodTypes> intToTypeMap = new HashMap<Integer, SipMethodTypes>();
    static {
        // The codes are distinct, so each put adds a new key and none overwrites another.
        for (SipMethodTypes type : SipMethodTypes.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    private SipMethodTypes(int value) {
        this.value = value;
    }
    public static SipMethodTypes fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
