/*
 * Turns integer tone codes into DTMF constants through a lookup table that the static block fills
 * and fromInt reads.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum  DTMFCodes {
    /**
     * Each digit constant carries its own digit as its code, so _7 is 0x07; symbols and letters
     * follow from 0x0a upward, e.g. 0x0b is Pound.
     */
    _0(0x00),
    _1(0x01),
    _2(0x02),
    _3(0x03),
    _4(0x04),
    _5(0x05),
    _6(0x06),
    _7(0x07),
    _8(0x08),
    _9(0x09),
    Asterisk(0x0a),
    Pound(0x0b),
    A(0x0c),
    B(0x0d),
    C(0x0e),
    D(0x0f),
    Backslash(0x10);

    private final int value;

    private static final HashMap<Integer, DTMFCodes> intToTypeMap = new HashMap<>();

    DTMFCodes(int value) {
        this.value = value;
    }

    static {
        for (DTMFCodes type : DTMFCodes.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    /**
     * Codes above 0x10 or below zero return null.
     */
    public static DTMFCodes fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
