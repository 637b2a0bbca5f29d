/*
 * Keeps decoded bitmaps in memory, keyed by the URL's hashCode, either held directly or behind
 * SoftReferences that the garbage collector may clear. getBitmap answers from memory right away.
 * Otherwise it records the observer under the same key and either decodes from the file cache at
 * once or queues the download in the shared FileObjectCache. That cache later calls
 * handleFileObjectCached on this instance, which stores the bitmap, notifies the waiting observer
 * once and unregisters it. reset removes pending preload URLs from the queue and recycles every
 * bitmap still reachable.
 */
package com.sellalin.common.cache;

import android.graphics.Bitmap;
import android.util.Log;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Callers can register an observer with this class and be called when
 * the requested bitmap is ready.
 */
public class ImageCache implements FileObjectCacheObserver
{
    private final static String TAG = "ImageCache";

    /**
     * Each value is a Bitmap or a SoftReference to one, so every reader must handle both forms.
     * Two URLs with equal hash codes share one slot.
     */
    private Map<Integer, Object> mBitmapHash = null;
    /**
     * Holds one observer per key. A second getBitmap for the same URL before delivery replaces the
     * first observer.
     */
    private Map<Integer, ImageCacheObserver> mObservers = null;
    private FileObjectCache mCache = null;
    private boolean mSoftReferences = false;
    private List<String> mPreloadUrls = null;

    public ImageCache( boolean softReferences )
    {
        mSoftReferences = softReferences;
        mBitmapHash = Collections.synchronizedMap( new HashMap<Integer, Object>() );
        mObservers = Collections.synchronizedMap( new HashMap<Integer, ImageCacheObserver>() );
        mCache = FileObjectCache.getCache();
    }

    public void reset()
    {
        // Passes the list last given to preloadBitmaps, or null if none was given.
        mCache.removeUrlFromQueue( mPreloadUrls, null );
        mPreloadUrls = null;

        for ( Object object : mBitmapHash.values() )
        {
            Bitmap bitmap = null;

            if ( object instanceof SoftReference<?> )
            {
            	// A cleared reference yields null, which the null check below skips.
            	bitmap = ((SoftReference<Bitmap>)object).get();
            }
            else if ( object instanceof Bitmap )
            {
            	bitmap = (Bitmap)object;
            }

            if ( bitmap != null )
            {
                // After recycling, the pixels are freed, so any observer still holding this bitmap
                // can no longer draw it.
                bitmap.recycle();
            }
        }

        mBitmapHash.clear();
    }

    public void getBitmap( String url, ImageCacheObserver observer )
    {
        int hash = url.hashCode();
        Object object = mBitmapHash.get( hash );
        Bitmap bitmap = null;
        if ( object instanceof SoftReference<?> )
        {
        	bitmap = ((SoftReference<Bitmap>)object).get();
        }
        else if ( object instanceof Bitmap )
        {
        	bitmap = (Bitmap)object;
        }

        if ( bitmap != null )
        {
            observer.handleImageCached( bitmap );
        }
        else
        {
            synchronized ( mObservers )
            {
                mObservers.put( hash, observer );
            }

            // A file already on disk is decoded on the calling thread, so the observer can be
            // called before getBitmap returns.
            if ( mCache.isUrlCached( url ) == true )
            {
                handleFileObjectCached( url );
            }
            else
            {
                mCache.addUrlToQueue( url, this, true ); // front of the line
            }
        }
    }

    public void cancelGetBitmap( String url, ImageCacheObserver observer )
    {
        synchronized ( mObservers )
        {
            // Removal goes by the URL's key alone, dropping whichever observer is registered for
            // it.
            mObservers.remove( url.hashCode() );
        }
    }

    public void preloadBitmaps( List<String> urls )
    {
        // Kept so that reset can take these URLs back out of the download queue.
        mPreloadUrls = urls;

        FileObjectCache.getCache().addUrlToQueue( urls, this, false ); // at the back of the line
    }

    @Override
    public void handleFileObjectCached( String url )
    {
        // If no bitmap comes back, nothing is stored and the observer stays registered.
        Bitmap bitmap = mCache.getCachedBitmapOrNull( url );
        if ( bitmap != null )
        {
            int hashKey = url.hashCode();
            Object object = ( mSoftReferences == true ) ? new SoftReference<Bitmap>( bitmap ) : bitmap;
            synchronized ( mBitmapHash )
            {
                mBitmapHash.put( hashKey, object );
            }

            ImageCacheObserver observer = mObservers.get( hashKey );

            if ( observer != null )
            {
                try
                {
                    observer.handleImageCached( bitmap );
                }
                catch ( Exception exception )
                {
                    Log.e( TAG, "error handling cached image", exception );
                }

                synchronized ( mObservers )
                {
                    // Removed after the call, so each registration is notified at most once. An
                    // exception from the observer is logged and the observer is still removed.
                    mObservers.remove( hashKey );
                }
            }
        }
    }

    @Override
    public void handleFileObjectCacheError( String url, Exception exception )
    {
        // Errors are only logged. The waiting observer is not told and stays in mObservers.
        Log.e( TAG, "handleFileObjectCacheError() image cache error", exception );
    }

    @Override
    public void handleDownloadProgress( String url, int percent )
    {
    }
    


}
