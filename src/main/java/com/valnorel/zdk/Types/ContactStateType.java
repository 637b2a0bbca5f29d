/*
 * Resolves integer codes to contact states through a HashMap built when the enum class
 * initializes, so fromInt(1) gives Online.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum  ContactStateType {
    Offline(0x00),
    Online(0x01),
    Unknown(0x02);

    private final int value;

    private static final HashMap<Integer, ContactStateType> intToTypeMap = new HashMap<>();

    ContactStateType(int value) {
        this.value = value;
    }

    static {
        for (ContactStateType type : ContactStateType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    /**
     * Any code outside 0–2 returns null, not Unknown.
     */
    public static ContactStateType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
