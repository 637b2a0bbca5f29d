/*
 * Checked exception with a message, thrown when encoding input fails.
 */
package com.sellalin.common.codec;

public class EncoderException extends Exception
{
	private static final long serialVersionUID = 1L;

	public EncoderException( String message )
	{
		super(message);
	}
}
