/*
 * Pairs each ZRTP key agreement constant with an integer code from 0 to 5 and keeps a static table
 * for reverse lookup.
 */
package com.valnorel.zdk.Types.Zrtp;

import java.util.HashMap;

public enum ZRTPKeyAgreement {
    dh3k (0),
    dh2k (1),
    ec25 (2),
    ec38 (3),
    prsh (4),
    mult (5);

    private final int value;
    private static final HashMap<Integer, ZRTPKeyAgreement> intToTypeMap = new HashMap<Integer, ZRTPKeyAgreement>();
    static {
        for (ZRTPKeyAgreement type : ZRTPKeyAgreement.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    private ZRTPKeyAgreement(int value) {
        this.value = value;
    }
    /**
     * fromInt(5) gives mult, and codes outside 0 to 5 give null.
     */
    public static ZRTPKeyAgreement fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
