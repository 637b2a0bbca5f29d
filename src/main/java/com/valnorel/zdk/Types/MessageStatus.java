/*
 * Converts integer codes into message status constants through a static HashMap that fromInt
 * queries.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum MessageStatus {
    NA(0x00),
    Sending(0x01),
    Sent(0x02),
    SendingFailed(0x03);

    private final int value;

    private static final HashMap<Integer, MessageStatus> intToTypeMap = new HashMap<>();

    MessageStatus(int value) {
        this.value = value;
    }

    static {
        for (MessageStatus type : MessageStatus.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    /**
     * fromInt(3) gives SendingFailed; codes outside 0–3 return null, not NA.
     */
    public static MessageStatus fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
