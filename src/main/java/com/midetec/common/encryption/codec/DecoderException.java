package com.midetec.common.encryption.codec;

public class DecoderException extends Exception {

    /**
     * Declares the Serial Version Uid.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new instance of DecoderException.
     *
     * @param message a useful message relating to the decoder specific error.
     */
    public DecoderException(String message) {
        super(message);
    }

}
