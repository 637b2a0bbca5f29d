/*
 * Generic decoding contract that maps one object to another or throws DecoderException.
 */
package com.sellalin.common.codec;

public abstract interface Decoder
{
	public abstract Object decode( Object object ) throws DecoderException;
}
