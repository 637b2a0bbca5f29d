/*
 * Byte-array form of Encoder, reporting failure through EncoderException.
 */
package com.midetec.common.encryption.codec;

public interface BinaryEncoder extends Encoder {

    byte[] encode(byte[] source) throws EncoderException;

}
