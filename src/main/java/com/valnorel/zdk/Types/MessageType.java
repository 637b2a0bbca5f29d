/*
 * Maps integer codes to message type constants through a table filled from values() when the class
 * initializes.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum MessageType {
    NA(0x00),
    Simple(0x01),
    MSRP(0x02),
    XMPP(0x03);

    private final int value;

    private static final HashMap<Integer, MessageType> intToTypeMap = new HashMap<>();

    MessageType(int value) {
        this.value = value;
    }

    static {
        for (MessageType type : MessageType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    /**
     * Only codes 0–3 resolve, and fromInt(2) gives MSRP; any other code returns null.
     */
    public static MessageType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
