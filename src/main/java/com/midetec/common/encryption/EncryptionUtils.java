/*
 * Holds two separate decryption paths and no state between calls; every method builds its own
 * Cipher. encryptString and decryptString are a matched pair: text becomes UTF-8 bytes, goes
 * through the cipher, then turns into either Base64 text that is URL encoded or a string with one
 * char per byte. decryptString undoes those steps in reverse order. The second path reads standard
 * Base64 and forces the key to exactly 16 bytes.
 */
package com.midetec.common.encryption;

import android.util.Log;

import com.midetec.common.encryption.codec.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Utility class for managing simple encryption using a key and IV provided as arguments to 
 * methods. For encryption/decryption, uses AES in CBC mode with PKCS5 padding.
 * 
 */
public class EncryptionUtils {
	private static final String TAG = "EncryptionUtils";

	private static final String CIPHER_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String CIPHER_ALGORITHM = "AES";
    private static final String RSA_MODE = "AES/CBC/PKCS5Padding";
    private static final String AES = "AES";

    /**
     * The key string's default-charset bytes become the AES key unchanged, so they must number 16,
     * 24 or 32, and the IV must give 16 bytes. Bad sizes throw from init, because only block-size
     * and padding failures return null.
     */
    public static String encryptString(String input, boolean encode, final String key, final String iv) throws Exception {
        byte[] plainKey = key.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(plainKey, "AES");
        IvParameterSpec iv_parameterSpec = new IvParameterSpec(iv.getBytes());
        Cipher cipher = null;
        String b64content = null;
        byte[] srcData = null;
        byte[] encryptedData = null;
        try {
            cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, iv_parameterSpec);
            srcData = input.getBytes("UTF-8");
            encryptedData = cipher.doFinal(srcData);
        }
        catch (IllegalBlockSizeException iex){
            Log.e(TAG, "Illegal block size",iex);
            return null;
        } catch (BadPaddingException e) {
            Log.e(TAG, "Bad padding", e);
            return null;
        }

        // Encoding gives text that can travel in a URL. The ISO-8859-1 branch maps each byte to
        // one char, so decryptString can rebuild the exact bytes.
        if(encode) {
            b64content = new String(Base64.encodeBase64(encryptedData));
            return URLEncoder.encode(b64content, "UTF-8");
        } else {
            return new String(encryptedData, "ISO-8859-1");
        }
    }

    /**
     * The decode flag must match the encode flag given to encryptString. Decoding errors before
     * the try propagate, but any cipher or UTF-8 failure inside it is logged and gives null.
     */
    public static String decryptString(String input, boolean decode, final String key, final String iv) throws Exception {
        byte[] encryptedData = null;

        if(decode){
            input = URLDecoder.decode(input, "UTF-8");
            encryptedData = Base64.decodeBase64(input.getBytes());
        } else{
            encryptedData = input.getBytes("ISO-8859-1");
        }

        byte[] plainKey = key.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(plainKey, "AES");
        IvParameterSpec iv_parameterSpec = new IvParameterSpec(iv.getBytes());

        try {
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, iv_parameterSpec);
            byte [] decrypted = cipher.doFinal( encryptedData );
            return new String(decrypted, "UTF-8");
        } catch (Exception e) {
        	Log.e(TAG, "Failed to decrypt data", e);
        }

        return null;
    }
    /**
     * A 20-byte key keeps its first 16 bytes, and a 5-byte key is followed by 11 zero bytes, so
     * the result always has AES-128 length.
     */
    public static byte[] getKeyBytes(final String key) throws UnsupportedEncodingException {
        byte[] keyBytes= new byte[16];
        byte[] parameterKeyBytes= key.getBytes("UTF-8");
        System.arraycopy(parameterKeyBytes, 0, keyBytes, 0, Math.min(parameterKeyBytes.length, keyBytes.length));
        return keyBytes;
    }

    /**
     * Reads Base64 with android.util.Base64 DEFAULT rather than the codec class. Cipher failures
     * propagate as exceptions instead of null.
     */
    public static String decrypt(final String encryptedMessage, final String key) throws GeneralSecurityException, IOException {
        final byte[] encryptedBytes= android.util.Base64.decode(encryptedMessage, android.util.Base64.DEFAULT);
        // The key bytes also serve as the IV
        final byte[] keyBytes = getKeyBytes(key);
        final byte[] decryptedBytes = decrypt(encryptedBytes, keyBytes,keyBytes);
        return new String(decryptedBytes, "UTF-8");
        
    }
    /**
     * Key and IV arrive as raw bytes, so the key must be 16, 24 or 32 bytes and the IV 16. The
     * returned array has the padding already removed.
     */
    public static byte[] decrypt(final byte[] src, final byte[] key, final byte[] iv) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException{
        final Cipher cipher = Cipher.getInstance(RSA_MODE);
        final SecretKeySpec secretKeySpec = new SecretKeySpec(key, AES);
        final IvParameterSpec iv_parameterSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, iv_parameterSpec);
        final byte [] decrypted = cipher.doFinal(src);
        return decrypted;

     }
}
