/*
 * Encoding contract that narrows the generic Object encode to byte arrays.
 */
package com.sellalin.common.codec;

public abstract interface BinaryEncoder extends Encoder
{
	public abstract byte[] encode( byte[] data ) throws EncoderException;
}
