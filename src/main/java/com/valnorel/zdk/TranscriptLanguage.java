package com.valnorel.zdk;

/**
 * @brief A @ref TranscriptLanguage object represents a transcript language supported by the transcript interface
 * @category Transcript
 */
public class TranscriptLanguage
{
	/**
	 * Handle to the native language entry that code() and name() read.
	 */
	private long nativePtr = 0;

	public TranscriptLanguage(long classPtr)
	{
		// The kept pointer comes from initialize, not classPtr directly.
		nativePtr = initialize(classPtr);
	}

	public long handle()
	{
		return nativePtr;
	}

	/**
	 * Released only through finalization, at an unspecified time.
	 */
	@Override
	protected void finalize() 
	{
		releaseReference();
	}

	private native long initialize(long classPtr);
	private native void releaseReference();
	
	/**
	 * @brief Get the language code
	 * @details  Standardized IS0639 language code (e.g. en)
	 * @return Language code, e.g., 'en' for English
	 */
	public native String code();

	/**
	 * @brief Get the language name
	 * @details Standarized IS0639 language name (e.g. English)
	 * @return Language name in english, e.g. English
	 */
	public native String name();
}
