/*
 * Generic encoding contract that maps one object to another or throws EncoderException.
 */
package com.sellalin.common.codec;

public abstract interface Encoder
{
	public abstract Object encode( Object object ) throws EncoderException;
}
