/*
 * Pairs each ZRTP hash constant with an integer code and fills a static code-to-constant table
 * when the class loads.
 */
package com.valnorel.zdk.Types.Zrtp;

import java.util.HashMap;

public enum ZRTPHashAlgorithm {
    s256 (0),
    s384 (1),
    n256 (2),
    n384 (3);

    private final int value;
    private static final HashMap<Integer, ZRTPHashAlgorithm> intToTypeMap = new HashMap<Integer, ZRTPHashAlgorithm>();
    static {
        for (ZRTPHashAlgorithm type : ZRTPHashAlgorithm.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    private ZRTPHashAlgorithm(int value) {
        this.value = value;
    }
    /**
     * fromInt(1) gives s384, and a code such as 4 gives null.
     */
    public static ZRTPHashAlgorithm fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
