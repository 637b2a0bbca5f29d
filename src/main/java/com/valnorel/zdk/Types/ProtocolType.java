/*
 * Maps integer codes to protocol constants with a HashMap filled when the class initializes.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum ProtocolType {

    SIP(0x00),
    IAX(0x01),
    XMPP(0x02),
    RTSP(0x03),
    /**
     * Unknown sits at 0xff (255), which leaves a gap: fromInt(4) returns null, while fromInt(255)
     * returns Unknown.
     */
    Unknown(0xff);


    private final int value;

    private static final HashMap<Integer, ProtocolType> intToTypeMap = new HashMap<>();

    ProtocolType(int value) {
        this.value = value;
    }

    static {
        for (ProtocolType type : ProtocolType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    public static ProtocolType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
