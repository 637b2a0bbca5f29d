/*
 * Maps integer codes to layer constants: each constant stores its code, the static block indexes
 * them in a HashMap, and fromInt looks codes up there.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum LayerType {
    /**
     * Codes run without gaps from 0x00 to 0x11, so every code in that range resolves, e.g. 0x0B to
     * ZRTP; any other code returns null.
     */
    Unknown(0x00),
    Wrapper(0x01),
    SIPLocal(0x02),
    SIP(0x03),
    IAXLocal(0x04),
    IAX(0x05),
    XMPPLocal(0x06),
    XMPP(0x07),
    RTSPLocal(0x08),
    RTSP(0x09),
    ZRTPLocal(0x0A),
    ZRTP(0x0B),
    MSRPLocal(0x0C),
    MSRP(0x0D),
    HTTP(0x0E),
    APIDispatche(0x0F),
    Activation(0x10),
    Application(0x11);

    private final int value;

    private static final HashMap<Integer, LayerType> intToTypeMap = new HashMap<>();

    LayerType(int value) {
        this.value = value;
    }

    static {
        for (LayerType type : LayerType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    public static LayerType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
