package com.midetec.common.encryption.codec;

/**
 * Decodes an "encoded" Object and returns a "decoded" Object.
 *
 */
public interface Decoder {

    /**
     * Decodes an "encoded" Object and returns a "decoded" Object.
     *
     * @param source
     *            the object to decode
     * @return a 'decoded" object
     * @throws DecoderException
     *             if a problem occurred during the decoding process.
     */
    Object decode(Object source) throws DecoderException;
}
