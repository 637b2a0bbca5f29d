/*
 * Checked exception with a message, thrown when decoding input fails.
 */
package com.sellalin.common.codec;

public class DecoderException extends Exception
{
	private static final long serialVersionUID = 1L;

	public DecoderException( String message )
	{
		super(message);
	}
}
