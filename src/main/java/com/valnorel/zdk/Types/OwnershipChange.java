/*
 * Resolves integer codes to ownership change constants through a static table keyed by each
 * constant's code.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum OwnershipChange {
    NA(0x00),
    Relieve(0x01),
    Acquire(0x02);

    private final int value;

    private static final HashMap<Integer, OwnershipChange> intToTypeMap = new HashMap<>();

    OwnershipChange(int value) {
        this.value = value;
    }

    static {
        for (OwnershipChange type : OwnershipChange.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    /**
     * Code 1 gives Relieve and code 2 gives Acquire; other codes return null, not NA.
     */
    public static OwnershipChange fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
