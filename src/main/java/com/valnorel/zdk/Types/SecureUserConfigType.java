/*
 * Pairs each user config type with an integer code and fills a static lookup table from those
 * codes at class load.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum SecureUserConfigType {
    ClientOnly (0),
    Common (1),
    Dedicated (2),
    Generated (3);

    private final int value;
    /**
     * The static block below needs this map to exist, so its declaration must stay above that
     * block.
     */
    private static final HashMap<Integer, SecureUserConfigType> intToTypeMap = new HashMap<Integer, SecureUserConfigType>();
    static {
        for (SecureUserConfigType type : SecureUserConfigType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    private SecureUserConfigType(int value) {
        this.value = value;
    }
    public static SecureUserConfigType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
