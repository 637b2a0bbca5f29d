/*
 * Pairs each TLS suite constant with an integer code and fills a static table, so fromInt maps
 * codes back to constants.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum TLSSecureSuiteType {
    NA (0),
    SSLv2_v3 (1),
    TLSv1 (2),
    TLSv1_1 (3),
    TLSv1_2 (4),
    TLSv1_3 (5);

    private final int value;
    private static final HashMap<Integer, TLSSecureSuiteType> intToTypeMap = new HashMap<Integer, TLSSecureSuiteType>();
    static {
        for (TLSSecureSuiteType type : TLSSecureSuiteType.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    private TLSSecureSuiteType(int value) {
        this.value = value;
    }
    /**
     * fromInt(0) gives NA, and a negative code or one above 5 gives null.
     */
    public static TLSSecureSuiteType fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
