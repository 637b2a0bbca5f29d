package com.sellalin.common.cache;

/**
 * Receives completion, failure and percent progress for one URL.
 */
public interface FileObjectCacheObserver
{
	public void handleFileObjectCached( String url );
	public void handleFileObjectCacheError( String url, Exception exception );
	public void handleDownloadProgress( String url, int percent );
}
