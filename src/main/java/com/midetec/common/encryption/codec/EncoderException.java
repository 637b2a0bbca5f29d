package com.midetec.common.encryption.codec;

/**
 * Thrown when a Encoder has encountered a failure condition during an encode operation.
 */
public class EncoderException extends Exception {

    /**
     * Declares the Serial Version Uid.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new instance of EncoderException.
     *
     * @param message a useful message relating to the encoder specific error.
     */
    public EncoderException(String message) {
        super(message);
    }

}
