/*
 * Decoding contract that narrows the generic Object decode to byte arrays.
 */
package com.sellalin.common.codec;

public abstract interface BinaryDecoder extends Decoder
{
	public abstract byte[] decode( byte[] data ) throws DecoderException;
}
