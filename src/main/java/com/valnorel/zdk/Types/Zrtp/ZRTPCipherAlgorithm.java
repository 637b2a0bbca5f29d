/*
 * Pairs each ZRTP cipher constant with an integer code from 0 to 5 and builds a static table once
 * at class load, so fromInt can map codes back.
 */
package com.valnorel.zdk.Types.Zrtp;

import java.util.HashMap;

public enum ZRTPCipherAlgorithm {
    cipher_aes1 (0),
    cipher_aes2 (1),
    cipher_aes3 (2),
    cipher_2fs1 (3),
    cipher_2fs2 (4),
    cipher_2fs3 (5);

    private final int value;
    private static final HashMap<Integer, ZRTPCipherAlgorithm> intToTypeMap = new HashMap<Integer, ZRTPCipherAlgorithm>();
    static {
        for (ZRTPCipherAlgorithm type : ZRTPCipherAlgorithm.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    private ZRTPCipherAlgorithm(int value) {
        this.value = value;
    }
    /**
     * fromInt(3) gives cipher_2fs1, and unknown codes give null.
     */
    public static ZRTPCipherAlgorithm fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
