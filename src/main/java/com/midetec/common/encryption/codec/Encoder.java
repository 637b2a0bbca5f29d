/*
 * Generic contract mapping an object to its encoded form, failing with EncoderException.
 */
package com.midetec.common.encryption.codec;

public interface Encoder {

    Object encode(Object source) throws EncoderException;

}
