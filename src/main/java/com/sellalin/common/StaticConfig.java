/*
 * Compile-time boolean switches for HTTP redirect, compression and header-logging behaviour; all
 * five are set to false.
 */
package com.sellalin.common;

public class StaticConfig {
	public static final boolean DEBUG_DISABLE_THROW_ON_HTTP_REDIRECT = false;

	public static final boolean DEBUG_REDIRECTION_SUPPORTED = false;
	
	public static final boolean DEBUG_DISABLE_COMPRESSION = false;

	public static final boolean DEBUG_LOG_HTTP_REQUEST_HEADERS = false;
	public static final boolean DEBUG_LOG_HTTP_RESPONSE_HEADERS = false;
	
}
