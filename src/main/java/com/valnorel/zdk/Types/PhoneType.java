/*
 * Maps integer codes to phone type constants through a HashMap built from values() in the static
 * block.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum PhoneType {
    Assistant(0x00),
    Mobile(0x01),
    Other(0x02),
    Phone(0x03),
    Home(0x04),
    Fax(0x05),
    IPPhone(0x06),
    Undefined(0x07);

    private final int value;

    private static final HashMap<Integer, PhoneType> intToTypeMap = new HashMap<>();

    PhoneType(int value) {
        this.value = value;
    }

    static {
        for (PhoneType type : PhoneType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    /**
     * Codes 0–7 resolve, with 7 giving Undefined; any other code returns null, not Undefined.
     */
    public static PhoneType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
