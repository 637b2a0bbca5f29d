/*
 * Maps integer codes to certificate error constants: the static block fills a lookup table once,
 * and fromInt reads it.
 */
package com.valnorel.zdk.Types;

import java.util.HashMap;

public enum CertificateError {
    None(0x00), // No error
    Issuer(0x01),
    Cert(0x02),
    Date(0x03),
    Revoked(0x04),
    Internal(0x05),
    Name(0x06);

    private final int value;

    private static final HashMap<Integer, CertificateError> intToTypeMap = new HashMap<>();

    CertificateError(int value) {
        this.value = value;
    }

    static {
        for (CertificateError type : CertificateError.values()) {
            intToTypeMap.put(type.value, type);
        }
    }

    /**
     * Codes 0 through 6 resolve, 0x03 to Date; fromInt(7) or a negative code returns null.
     */
    public static CertificateError fromInt(int i) {
        return intToTypeMap.get(i);
    }
}
