/*
 * Pairs each certificate status constant with an integer code and builds a static code-to-constant
 * table at class load, so fromInt turns a raw code back into its constant.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum SecureCertStatus {
    Ok (0),
    InvalidSuite (1),
    NotInitialized (2),
    FileError (3),
    UnknownFormat (4),
    BrokenPem (5),
    BrokenPKCS12 (6),
    BadPassword (7),
    NoCert (8),
    NoKey (9),
    UnusableCert (10),
    UnusableKey (11),
    CertNotPaired (12),
    ResultConfirm (13);

    private final int value;
    private static final HashMap<Integer, SecureCertStatus> intToTypeMap = new HashMap<Integer, SecureCertStatus>();
    static {
        for (SecureCertStatus type : SecureCertStatus.values()) {
            intToTypeMap.put(type.value, type);
        }
    }
    private SecureCertStatus(int value) {
        this.value = value;
    }

    /**
     * fromInt(13) gives ResultConfirm, and any code outside 0 to 13 gives null.
     */
    public static SecureCertStatus fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
