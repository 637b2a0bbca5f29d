/*
 * Converts integer result codes into constants through a HashMap that the static block builds and
 * fromInt reads.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum ResultCode {
    Ok(0x00),
    Failure(0x01),
    InvalidArgument(0x02),
    NoMemory(0x03),
    NotFound(0x04),
    Unsupported(0x05),
    NotActivated(0x06),
    NotInitialized(0x07),
    /**
     * Count's code, 8, equals the number of constants before it; the code is still mapped, so
     * fromInt(8) returns Count, while 9 returns null.
     */
    Count(0x08);

    private final int value;

    private static final HashMap<Integer, ResultCode> intToTypeMap = new HashMap<>();

    ResultCode(int value) {
        this.value = value;
    }

    static {
        for (ResultCode type : ResultCode.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    public static ResultCode fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
