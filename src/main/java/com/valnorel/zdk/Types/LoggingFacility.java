/*
 * Resolves integer codes to logging facility constants; the static block registers each constant
 * under its code so fromInt can look it up.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum LoggingFacility {
    Library(0x00),
    ZDK(0x01),
    UI(0x02),
    Network(0x03),
    Provisioning(0x04),
    Softphone(0x05),
    Audio(0x06),
    Configuration(0x07),
    Contacts(0x08),
    Utility(0x09),
    Persistence(0x0a);

    private final int value;

    private static final HashMap<Integer, LoggingFacility> intToTypeMap = new HashMap<>();

    LoggingFacility(int value) {
        this.value = value;
    }

    static {
        for (LoggingFacility type : LoggingFacility.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    /**
     * Valid codes are 0x00 through 0x0a, with 0x0a giving Persistence; any other code returns
     * null.
     */
    public static LoggingFacility fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
