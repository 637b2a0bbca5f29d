/*
 * Converts integer codes into contact record types through a static HashMap keyed by each
 * constant's code.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum ContactType {
    Contact(0x00),
    Lead(0x01),
    Account(0x02),
    Opportunity(0x03),
    Unknown(0x04);

    private final int value;

    private static final HashMap<Integer, ContactType> intToTypeMap = new HashMap<>();

    ContactType(int value) {
        this.value = value;
    }

    static {
        // Static initializers run after the enum constants are built, so values() holds all five;
        // fromInt(4) gives Unknown and fromInt(5) gives null.
        for (ContactType type : ContactType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    public static ContactType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
