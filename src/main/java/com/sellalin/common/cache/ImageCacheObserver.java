/*
 * Receives the bitmap once ImageCache has it in memory or decoded.
 */
package com.sellalin.common.cache;

import android.graphics.Bitmap;

public interface ImageCacheObserver
{
	public void handleImageCached( Bitmap bitmap );
}
