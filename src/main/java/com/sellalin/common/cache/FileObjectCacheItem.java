/*
 * Wraps a URL with an optional observer and forwards each of the three file cache notifications to
 * it, catching and logging any exception the observer throws so that a failing listener never
 * reaches the code that called the notification. It also carries a default cache timestamp and an
 * update flag. A separate constructor sets each of these, and setters can change them later.
 */
package com.sellalin.common.cache;

import android.util.Log;

public class FileObjectCacheItem implements FileObjectCacheObserver
{
	public FileObjectCacheObserver mCallback = null;
	public String mUrl = null;
	public boolean isNewUpdate;
	/**
	 * Starts at 0. Zero, a negative value or null all count as no timestamp, because
	 * hasCacheTimestamp requires a strictly positive value.
	 */
	private Long mDefaultCacheTimestamp = Long.valueOf( 0);
	
	public FileObjectCacheItem( String url )
	{
		this.mUrl = url;
	}
	
	public FileObjectCacheItem( String url, FileObjectCacheObserver callback )
	{
		mCallback = callback;
		this.mUrl = url;
	}
	
	/**
	 * The primitive long is autoboxed into the Long field. The update flag keeps its default of
	 * false.
	 */
	public FileObjectCacheItem( String url, FileObjectCacheObserver callback, long defaultCacheTimestamp )
	{
		mCallback = callback;
		this.mUrl = url;
		this.mDefaultCacheTimestamp = defaultCacheTimestamp;
	}
	
	/**
	 * This overload only sets the update flag, so the timestamp stays at 0 and hasCacheTimestamp
	 * returns false.
	 */
	public FileObjectCacheItem( String url, FileObjectCacheObserver callback, boolean updateHeader )
	{
		mCallback = callback;
		this.mUrl = url;
		isNewUpdate = updateHeader;
	}
	
	
	public void handleFileObjectCached( String url )
	{
		// With no callback, the notification is silently dropped.
		if ( mCallback != null )
		{
			try
			{
				mCallback.handleFileObjectCached( url );
			}
			catch ( Exception exception )
			{
				Log.e( "FileObjectCacheItem", "handleFileObjectCached", exception );
			}
		}
	}
	
	public void handleFileObjectCacheError( String url, Exception exception )
	{
		if ( mCallback != null )
		{
			try
			{
				mCallback.handleFileObjectCacheError( url, exception );
			}
			catch ( Exception error )
			{
				Log.e( "FileObjectCacheItem", "handleFileObjectCacheError", error );
			}
		}
	}
	
	public void handleDownloadProgress( String url, int percent )
	{
	    if ( mCallback != null )
        {
            try
            {
                mCallback.handleDownloadProgress( url, percent );
            }
            catch ( Exception error )
            {
                Log.e( "FileObjectCacheItem", "handleDownloadProgress", error );
            }
        }
	}
	
	public String getUrl()
	{
	    return mUrl;
	}
	
	public Long getDefaultCacheTimestamp()
	{
		return mDefaultCacheTimestamp;
	}

	public void setDefaultCacheTimestamp(Long defaultCacheTimestamp)
	{
		this.mDefaultCacheTimestamp = defaultCacheTimestamp;
	}
	
	public boolean hasCacheTimestamp()
	{
		// For example, 0 or -5 gives false and 1 gives true.
		return mDefaultCacheTimestamp != null && mDefaultCacheTimestamp.longValue() > 0;
	}

	public boolean isNewUpdate()
	{
		return isNewUpdate;
	}

	public void setNewUpdate( boolean isNewUpdate )
	{
		this.isNewUpdate = isNewUpdate;
	}
	
}
