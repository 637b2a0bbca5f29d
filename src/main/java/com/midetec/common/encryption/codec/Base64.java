package com.midetec.common.encryption.codec;

/**
 * Standard Base64 (RFC 4648 alphabet, with padding) in one line, without line breaks. Decoding
 * skips characters outside the alphabet, such as line breaks.
 */
public class Base64 {

    public static byte[] encodeBase64(byte[] binaryData) {
        return android.util.Base64.encode(binaryData, android.util.Base64.NO_WRAP);
    }

    public static byte[] decodeBase64(byte[] base64Data) {
        return android.util.Base64.decode(base64Data, android.util.Base64.DEFAULT);
    }
}
