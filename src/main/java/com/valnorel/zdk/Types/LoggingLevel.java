/*
 * Maps integer codes to logging level constants through a lookup table built once when the class
 * initializes.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum LoggingLevel {
    /**
     * Codes rise in declaration order from None at 0 to Stack at 6; fromInt returns null outside
     * that range.
     */
    None(0x00),
    Critical(0x01),
    Error(0x02),
    Warning(0x03),
    Info(0x04),
    Debug(0x05),
    Stack(0x06);

    private final int value;

    private static final HashMap<Integer, LoggingLevel> intToTypeMap = new HashMap<>();

    LoggingLevel(int value) {
        this.value = value;
    }

    static {
        for (LoggingLevel type : LoggingLevel.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    public static LoggingLevel fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
