/*
 * Maps integer codes to network and NAT type constants; the static block indexes each constant by
 * its code, and fromInt resolves a code with one lookup.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum NetworkType {
    Blocked(0x00),
    SymmetricFirewall(0x01),
    Open(0x02),
    FullConeNAT(0x03),
    SymmetricNAT(0x04),
    PortRestrictedNAT(0x05),
    RestrictConeNAT(0x06),
    NotSymmetricNAT(0x07),
    /**
     * Unknown is a real code, 0x08, so fromInt(8) returns it, while 9 or any negative code returns
     * null.
     */
    Unknown(0x08);

    private final int value;

    private static final HashMap<Integer, NetworkType> intToTypeMap = new HashMap<>();

    NetworkType(int value) {
        this.value = value;
    }

    static {
        for (NetworkType type : NetworkType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    public static NetworkType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
