/*
 * Downloads URLs into app-private files on a background daemon thread and serves them back as
 * streams or bitmaps, as one shared instance. initialise(context) must run first: it indexes
 * existing ".cache" files by the text before their first dot and starts the worker. The worker
 * polls a synchronized queue every 100 ms, moves the head into mCurrentItem and downloads it
 * through openConnection, which follows same-host 301/302 responses itself and sends the stored
 * ETag as If-None-Match. mCurrentItem is shared with callers, and setting it to null cancels the
 * download in progress. resetCache clears the queue, purges long-expired files and stops the
 * worker.
 */
package com.sellalin.common.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.util.Log;
import android.webkit.WebView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public class FileObjectCache  {
	private static final String TAG = "FileObjectCache";
	private static final String CACHE_FILE_EXTENTION = ".cache";
	/**
	 * 1000 * 60 * 60 * 24 = 86,400,000 ms, one day; used when the queued item carries no timestamp
	 * of its own.
	 */
	private static final long DEFAULT_CACHE_TIMESTAMP = 1000 * 60 * 60 * 24; // default cache timeout for all cached objects
	/**
	 * In seconds (1,209,600, fourteen days); resetCache multiplies it by 1000 to compare with
	 * millisecond timestamps.
	 */
	private static final int MAX_CACHE_TIMEOUT = 60 * 60 * 24 * 14; // age limit for deleting expired files in resetCache()
	private static final int WAIT_FOR_WORK_TIME = 100; // The time that a worker thread waits for work to be placed on the queue
	
	private static final int STREAM_BUFFER_SIZE = 1024 * 16;
	private static final int URL_CONNECT_TIMEOUT = 20 * 1000;
	private static final int URL_READ_TIMEOUT = 20 * 1000;
	
	/**
	 * Trace of openConnection: three 301/302 responses in a row raise the count to 3 and throw, so
	 * a chain succeeds only if at most two redirects come before the final response.
	 */
	private static final int MAXIMUM_REDIRECTIONS = 3;

	/**
	 * Created lazily by the first getCache call.
	 */
	private static FileObjectCache mInstance;
    private volatile Thread mFileCacherThread = null;
    private Context mContext = null;
    /**
     * Wrapped as a synchronized list, but iteration and the get-then-remove pair still lock it
     * explicitly so they stay atomic against other threads.
     */
    private List<FileObjectCacheItem> mCacheQueue = null;
    /**
     * Maps the CRC32 part of a file name (text before the first dot) to the full cache file name;
     * null until initialise runs.
     */
    private Map<String, String> mCacheFiles = null;
    /**
     * The item the worker is downloading. Other threads set it to null to cancel; the download
     * loop and the completion callback both check for that.
     */
    private FileObjectCacheItem mCurrentItem = null;
    private String mUserAgent = null;
    private Properties mProperties = null ;

	private FileObjectCache() {
		mCacheQueue = Collections.synchronizedList(new ArrayList<FileObjectCacheItem>());
	}

	// starts the main thread in a daemon state
	private void startThread() {
		// A second initialise call does not start a second worker while one is still referenced.
		if (mFileCacherThread == null) {
			mFileCacherThread = new Thread(new Runnable() {
				@Override
				public void run() {
					cacheListedFiles();
				}
			});
			mFileCacherThread.setName(TAG);
			mFileCacherThread.setDaemon(true);
			mFileCacherThread.start();
		}
	}

	public static FileObjectCache getCache() {
		if (mInstance == null) {
			mInstance = new FileObjectCache();
		}
		return mInstance;
	}

	/**
	 * Only drops the static reference; the old instance's worker keeps running, and the next
	 * getCache builds a fresh instance that needs initialise again.
	 */
	public static void resetInstance() {
		mInstance = null;
	}

	public boolean isInitialised() {
		// False before initialise and again after resetCache nulls the worker thread.
		if (mContext == null || mCacheFiles == null || mFileCacherThread == null)
			return false;
		return true;
	}

	public void initialise(Context context) {
		mContext = context;
		String[] fileList = mContext.fileList();
		// Built fresh on every call, so the index always reflects the files on disk at that
		// moment.
		mCacheFiles = Collections.synchronizedMap(new HashMap<String, String>(fileList.length));
		for (String file : fileList) {
			if (file.endsWith(CACHE_FILE_EXTENTION))
				addFileToCache(file);
		}
		startThread(); // start worker mFileCacherThread
		try {
			// If the WebView cannot be built, mUserAgent stays null and requests go out without a
			// User-Agent header.
			mUserAgent = new WebView(context).getSettings().getUserAgentString();
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	private void addFileToCache(String file) {
		// Example: "123.abc.5000.86400000.cache" is indexed under the key "123".
		int index = file.indexOf('.');
		if (index > -1) {
			mCacheFiles.put(file.substring(0, index), file);
		}
	}

	private void removeFileFromCache(String file) {
		int index = file.indexOf('.');
		if (index > -1) {
			mCacheFiles.remove(file.substring(0, index));
		}
		// The file is deleted even when the name has no dot and so had no index entry.
		mContext.deleteFile(file);
	}

	// main thread loop
	private void cacheListedFiles() {
		Thread thisThread = Thread.currentThread();

		// resetCache sets mFileCacherThread to null, which ends this loop after the current step
		// finishes.
		while (mFileCacherThread == thisThread) {
			// service queue
			while (mCacheQueue.size() > 0 && mFileCacherThread == thisThread) {
				// Taking and removing the head under one lock stops an addUrlToQueue(..., true)
				// from slipping in between get and remove.
				synchronized (mCacheQueue) {
					mCurrentItem = mCacheQueue.get(0);
					mCacheQueue.remove(0);
				}
				try {
					downloadFileFromUrl();
					// Also runs when downloadFileFromUrl returned early because the URL was
					// already cached. It is skipped when mCurrentItem was cleared to cancel the
					// download.
					if (mCurrentItem != null && mCurrentItem.mCallback != null) {
						mCurrentItem.mCallback.handleFileObjectCached(mCurrentItem.mUrl);
					}
				} catch (Exception ex) {
					Log.e(TAG, "cacheListedFiles: error downloading file ", ex);
					FileObjectCacheItem failedItem = mCurrentItem;
					if (failedItem != null) {
						// The URL's index entry and its file are dropped, so the next request
						// downloads it again.
						deleteUrlFromCache(failedItem.mUrl);
						try {
							if (mCurrentItem.mCallback != null) {
								mCurrentItem.mCallback.handleFileObjectCacheError(mCurrentItem.mUrl, ex);
							}
						} catch (Exception ex2) {
						}
					}
				}
			}

			// wait for work
			mCurrentItem = null;
			try {
				// The queue is polled rather than signalled, so a newly queued URL waits up to 100
				// ms before it is picked up.
				Thread.sleep(WAIT_FOR_WORK_TIME);
			} catch (InterruptedException ex) {
			}
		}
	}

	public boolean isQueueEmpty() {
		return (mCacheQueue.size() <= 0);
	}

	public boolean isUrlQueued(String url) {
		// Only waiting items are checked, not the one currently downloading.
		synchronized (mCacheQueue) {
			for (FileObjectCacheItem item : mCacheQueue) {
				if (item.getUrl() != null && item.getUrl().equals(url)) {
					return true;
				}
			}
		}
		return false;
	}

	public void addUrlToQueue(String url, FileObjectCacheObserver callback, boolean bFirst) {
		// Null or empty URLs are ignored. Duplicates are not checked, so the same URL can be
		// queued twice.
		if (url != null && url.length() > 0) {
			synchronized (mCacheQueue) {
				// bFirst puts the item at the head, so the worker takes it next.
				if (bFirst)
					mCacheQueue.add(0, new FileObjectCacheItem(url, callback));
				else
					mCacheQueue.add(new FileObjectCacheItem(url, callback));
			}
		}
	}

	public void addUrlToQueue(String url, FileObjectCacheObserver callback, boolean bFirst, boolean bNewRequest) {
		if (url != null && url.length() > 0) {
			synchronized (mCacheQueue) {
				if (bFirst)
					mCacheQueue.add(0, new FileObjectCacheItem(url, callback, bNewRequest));
				else
					mCacheQueue.add(new FileObjectCacheItem(url, callback, bNewRequest));
			}
		}
	}

	public void addUrlToQueue(String url, FileObjectCacheObserver callback, boolean bFirst, long cacheTimestamp) {
		if (url != null && url.length() > 0) {
			synchronized (mCacheQueue) {
				if (bFirst)
					mCacheQueue.add(0, new FileObjectCacheItem(url, callback, cacheTimestamp));
				else
					mCacheQueue.add(new FileObjectCacheItem(url, callback, cacheTimestamp));
			}
		}
	}

	public void addUrlToQueue(Collection<String> urls, FileObjectCacheObserver callback, boolean bFirst) {
		for (String url : urls) {
			addUrlToQueue(url, callback, bFirst);
		}
	}

	public void addUrlToQueue(Collection<String> urls, FileObjectCacheObserver callback, boolean bFirst, long cacheTimestamp) {
		for (String url : urls) {
			addUrlToQueue(url, callback, bFirst, cacheTimestamp);
		}
	}

	public void removeUrlFromQueue(String url, FileObjectCacheObserver callback) {
		if (url != null) {
			synchronized (mCacheQueue) {
				int nquSize = mCacheQueue.size();
				// Only the first matching queued entry is removed.
				for (int i = 0; i < nquSize; i++) {
					if (mCacheQueue.get(i).mUrl.equals(url)) {
						mCacheQueue.remove(i);
						break;
					}
				}
			}
			// and the current url too
			FileObjectCacheItem currentItem = mCurrentItem;
			// Clearing the active item makes the download loop stop at its next chunk and delete
			// the partial file, and the completion callback is not called.
			if (currentItem != null && currentItem.mUrl.equals(url)) {
				mCurrentItem = null;
			}
		}
	}

	public void removeUrlFromQueue(Collection<String> urls, FileObjectCacheObserver callback) {
		if (urls != null) {
			for (String url : urls)
				removeUrlFromQueue(url, callback);
		}
	}

	public void deleteUrlFromCache(String url) {
		// Does nothing when the URL has no index entry.
		if (url != null) {
			FileObjectCacheDescriptor desc = fileDescriptorFromUrl(url);
			if (desc != null) {
				removeFileFromCache(desc.toString());
			}
		}
	}

	public void cancelCallback(FileObjectCacheObserver cancelObserver) {
		if (cancelObserver != null) {
			synchronized (mCacheQueue) {
				// Matching is by identity. The item already downloading is not affected and still
				// reports to its observer.
				for (FileObjectCacheItem item : mCacheQueue) {
					if (item.mCallback == cancelObserver) {
						item.mCallback = null;
					}
				}
			}
		}
	}

	public void resetCache() {
		Log.d(TAG, "resetCache()");
		synchronized (mCacheQueue) {
			mCacheQueue.clear();
		}
		// Locking the synchronized map is required while iterating its key set.
		synchronized (mCacheFiles) {
			FileObjectCacheDescriptor descriptor = new FileObjectCacheDescriptor();
			Iterator<String> keys = mCacheFiles.keySet().iterator();

			while (keys.hasNext()) {
				String file = mCacheFiles.get(keys.next());
				// initialiseFromFileName calls reset first, so reusing one descriptor carries no
				// values over from the previous file.
				descriptor.initialiseFromFileName(file);
				if (descriptor.hasExpired()) {
					Date currentDate = new Date();
					Long dif = currentDate.getTime() - descriptor.getCacheTime();
					// A file is purged only if it has expired and was cached more than 14 days
					// ago. Example: cached 15 days ago with a one-day expiry, it is deleted;
					// cached 10 days ago, it stays.
					if (dif > MAX_CACHE_TIMEOUT * 1000L) {
						mContext.deleteFile(file);
						keys.remove();
					}
				}
			}
		}
		FileObjectCacheItem currentItem = mCurrentItem;
		if (currentItem != null) {
			synchronized (currentItem) {
				mCurrentItem = null;
			}
		}
		// Stops the worker loop. A later initialise sees the null and starts a new thread.
		mFileCacherThread = null;
	}

	private HttpURLConnection openConnection(FileObjectCacheDescriptor descriptor) throws Exception {
		int redirectionCount = 0;
		String targetUrl = mCurrentItem.mUrl;

		HttpURLConnection conn = null;

		while (redirectionCount < MAXIMUM_REDIRECTIONS) {
			URL url = new URL(targetUrl);
			String host = url.getHost();
			conn = (HttpURLConnection) url.openConnection();
			// The 100-second timeouts set here are the values used; the URL_*_TIMEOUT constants
			// are not read.
			conn.setReadTimeout(100000 /* milliseconds */);
			conn.setConnectTimeout(100000 /* milliseconds */);
			conn.addRequestProperty("Connection", "close");
			if (mUserAgent != null && mUserAgent.length() > 0)
				conn.addRequestProperty("User-Agent", mUserAgent);

			conn.setRequestProperty("Accept-Encoding", "gzip, deflate");

			// A real ETag from the stored file name turns the request into a conditional GET. A
			// stored file with only the placeholder hash is deleted, because it could never be
			// revalidated.
			if (descriptor != null && descriptor.hasHash()) {
				conn.addRequestProperty("If-None-Match", "\"" + descriptor.getHash() + "\"");
			} else if (descriptor != null)
				removeFileFromCache(descriptor.toString());
			// Automatic redirects are turned off so the loop can count hops and refuse to leave
			// the original host.
			conn.setInstanceFollowRedirects(false); // we will handle all of the redirects... manually
			conn.connect();

			// only 301 and 302 are treated as redirects
			int status = conn.getResponseCode();
			// Any other status, including 304 and error codes, is returned to the caller as is.
			if (status != HttpURLConnection.HTTP_MOVED_TEMP && status != HttpURLConnection.HTTP_MOVED_PERM)
				break;

			else {
				targetUrl = conn.getHeaderField("Location");
				conn.disconnect();
				if (targetUrl == null)
					throw new ProtocolException("Malformed redirection");
				URL newUrl = new URL(targetUrl);
				// Only the first URL's host is kept, so every hop must stay on that host; a
				// different host throws.
				if (!host.equalsIgnoreCase(newUrl.getHost()))
					throw new ProtocolException("Redirect not supported");
				++redirectionCount;
			}
		}
		if (redirectionCount >= MAXIMUM_REDIRECTIONS)
			throw new ProtocolException("too many redirects");

		// The connection is already connected and its status is not 301 or 302.
		return conn;
	}

	public void downloadFileFromUrl() throws Exception {

		// A URL that is cached and not expired is not fetched again unless the item is flagged as
		// a new update.
		if (mCurrentItem.isNewUpdate == false && isUrlCached(mCurrentItem.mUrl)) {
			return;
		}
		// disable keep-alive
		System.setProperty("http.keepAlive", "false");
		// Null when nothing is indexed for this URL; the later branch treats that like a changed
		// file.
		FileObjectCacheDescriptor desc = fileDescriptorFromUrl(mCurrentItem.mUrl);
		FileObjectCacheDescriptor cachedDesc = null;
		HttpURLConnection iConn = openConnection(desc);

		Log.d(TAG, "downloadFileFromUrl() http response code = " + iConn.getResponseCode());

		// Covers cancellation while the request was connecting.
		if (mCurrentItem == null || mCurrentItem.mUrl == null) {
			Log.e(TAG, "download cancelled: mCurrentItem is NULL");
			iConn.disconnect();
			return;
		}
		cachedDesc = new FileObjectCacheDescriptor();
		String cachedUrl = mCurrentItem.mUrl;
		// The new descriptor takes the current time as its cache time, so whichever branch runs,
		// expiry is counted from now.
		cachedDesc.initialiseFromUrl(cachedUrl);

		// A full download happens when it is forced, when there is no old file, or when the server
		// did not answer 304.
		if (mCurrentItem.isNewUpdate || desc == null || iConn.getResponseCode() != HttpURLConnection.HTTP_NOT_MODIFIED) {
			Log.d(TAG, "downloadFileFromUrl: File is modified... download file...");
			// Any non-200 status here throws; the worker then deletes the cache entry and reports
			// the error.
			if (iConn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				if (mCurrentItem != null) {
					Log.w(TAG, mCurrentItem.mUrl);
				}
				Exception badResponse = new Exception("bad http response: " + iConn.getResponseMessage() + " "
						+ iConn.getResponseCode());
				iConn.disconnect();
				throw badResponse;
			}

			if (desc != null) {
				removeFileFromCache(desc.toString());

			}
			String encoding = iConn.getContentEncoding();
			InputStream iStream;
			if ((encoding != null) && (encoding.equalsIgnoreCase("gzip"))) {
				iStream = new GZIPInputStream(iConn.getInputStream());
			} else if ((encoding != null) && (encoding.equalsIgnoreCase("deflate"))) {
				// The default Inflater expects deflate data inside a zlib wrapper.
				iStream = new InflaterInputStream(iConn.getInputStream(), new Inflater());
			} else {
				iStream = iConn.getInputStream();
			}

			BufferedInputStream iBs = new BufferedInputStream(iStream, STREAM_BUFFER_SIZE);

			// setHash also strips any '/' and stores a placeholder for a missing ETag, so the
			// value is usable inside a file name.
			String hashVal = iConn.getHeaderField("etag");
			if (hashVal != null)
				hashVal = hashVal.replaceAll("\"", ""); // remove possible double quotes from etag response header:
			cachedDesc.setHash(hashVal);
			if (mCurrentItem.hasCacheTimestamp()) {
				cachedDesc.setCacheExpiry(mCurrentItem.getDefaultCacheTimestamp());
			} else
				cachedDesc.setCacheExpiry(DEFAULT_CACHE_TIMESTAMP);

			// max-age is in seconds and overrides the default expiry. Example: "public,
			// max-age=3600" sets 3,600,000 ms. The first max-age found wins, and an unparseable
			// value stops the scan with the earlier expiry kept.
			String cacheControlHeader = iConn.getHeaderField("cache-control");
			if (cacheControlHeader != null){
				String[] cacheControlHeaders = cacheControlHeader.split(",");

				for (String ctlHeadr : cacheControlHeaders) {
					ctlHeadr = ctlHeadr.trim();
					String[] splitCtlHeadr = ctlHeadr.split("=");

					if (splitCtlHeadr[0].equals("max-age")) {
						try {
							cachedDesc.setCacheExpiry(Integer.parseInt(splitCtlHeadr[1]) * 1000L);
							break;
						} catch (NumberFormatException ex) {
							break;
						}
					}
				}
			}
			int maxBytes;
			String lenHeadr = iConn.getHeaderField("content-length");
			// Progress is reported only for uncompressed bodies, because Content-Length counts
			// encoded bytes, not the bytes read here after decompression.
			if (lenHeadr != null && encoding == null) {
				maxBytes = Integer.parseInt(lenHeadr);
			} else {
				maxBytes = -1;
			}
			String cachedFile = cachedDesc.toString();
			// The file name records the ETag, the cache time and the expiry, so later lookups can
			// read them back from the name alone.
			FileOutputStream oFS = mContext.openFileOutput(cachedFile, Context.MODE_PRIVATE);
			byte[] buffer = new byte[STREAM_BUFFER_SIZE];
			int len = 0;
			int downloadedBytes = 0;
			int lastReportedPercentage = 0;
			try {
				// The loop stops early if another thread cleared mCurrentItem to cancel.
				while ((len = iBs.read(buffer)) != -1 && mCurrentItem != null) {
					oFS.write(buffer, 0, len);
					downloadedBytes += len;

					FileObjectCacheItem item = mCurrentItem;
					if (maxBytes != -1 && item != null && item.mCallback != null) {
						// Long arithmetic keeps downloadedBytes * 100 from overflowing on large
						// files. Example: 40,000 of 160,000 bytes gives 25, reported once each
						// time the value changes.
						int percentage = (int) (downloadedBytes * 100L / maxBytes);
						if (percentage != lastReportedPercentage) {
							item.mCallback.handleDownloadProgress(item.mUrl, percentage);
							lastReportedPercentage = percentage;
						}
					}
				}

				oFS.flush();
			} finally {
				oFS.close();
				iBs.close();
			}
			// a cancelled download leaves no file behind
			if (mCurrentItem == null) {
				mContext.deleteFile(cachedFile);
			} else {
				addFileToCache(cachedFile);
			}

		}
		else{
			Log.d(TAG, "downloadFileFromUrl: File not modified... grab from cache...");

			// The old hash and expiry are kept, but the file is renamed with the new cache time,
			// which restarts its expiry. Example: "123.abc.1000.86400000.cache" is renamed with
			// the current time in place of 1000.
			cachedDesc.setHash(desc.getHash());
			cachedDesc.setCacheExpiry(desc.getCacheExpiry());

			File oldFile = new File(mContext.getFilesDir(), desc.toString());
			File newFile = new File(mContext.getFilesDir(), cachedDesc.toString());
			oldFile.renameTo(newFile);

			// The index key is unchanged, so this overwrites the old file name in the map.
			addFileToCache(cachedDesc.toString());
		}

		iConn.disconnect();

	}

	/**
	 * Returns a name inside the app files directory, or null when nothing is indexed. Expiry is
	 * not checked.
	 */
	public String cacheFileFromUrl(String url) {
		FileObjectCacheDescriptor desc = fileDescriptorFromUrl(url);
		if (desc != null) {
			return desc.toString();
		} else
			return null;
	}

	public boolean isUrlCached(String url) {
		return isUrlCached(url, true);
	}

	public boolean isUrlCached(String url, boolean checkExpiry) {
		String md5Name = FileObjectCacheDescriptor.crc32(url);

		// When checkExpiry is true, an expired file counts as not cached even though it is still
		// on disk and in the index.
		if (mCacheFiles.containsKey(md5Name)) {
			if (checkExpiry) {
				FileObjectCacheDescriptor desc = new FileObjectCacheDescriptor();
				desc.initialiseFromFileName(mCacheFiles.get(md5Name));
				return desc.hasExpired() == false;
			}
			return true;
		} else {
			return false;
		}
	}

	public FileObjectCacheDescriptor fileDescriptorFromUrl(String url) {
		String md5Name = FileObjectCacheDescriptor.crc32(url);
		String cachedFile = null;
		FileObjectCacheDescriptor desc = null;

		// Before initialise there is no index, so null is returned instead of failing.
		if (mCacheFiles != null) {
			cachedFile = mCacheFiles.get(md5Name);
			if (cachedFile != null) {
				desc = new FileObjectCacheDescriptor();
				desc.initialiseFromFileName(cachedFile);
			}
		}
		return desc;

	}

	/**
	 * Throws when no file is indexed for the URL. Like getFileOrNull, it ignores expiry, and the
	 * caller must close the returned stream.
	 */
	public FileInputStream getFile(String url) throws FileNotFoundException {
		String localFile = cacheFileFromUrl(url);
		FileInputStream iStream = null;
		if (localFile != null)
			iStream = mContext.openFileInput(localFile);
		else
			throw new FileNotFoundException();
		return iStream;
	}

	public FileInputStream getFileOrNull(String url) throws FileNotFoundException {
		String localFile = cacheFileFromUrl(url);
		FileInputStream iStream = null;
		if (localFile != null)
			iStream = mContext.openFileInput(localFile);
		return iStream;
	}

	/**
	 * Returns null for a missing URL or file, for a read error, and when BitmapFactory cannot
	 * decode the data.
	 */
	public Bitmap getCachedBitmapOrNull(String url) {
		if (url != null && url.length() > 0) {
			String localFile = cacheFileFromUrl(url);
			if (localFile != null) {
				try {
					FileInputStream iStream = mContext.openFileInput(localFile);
					BufferedInputStream iBs = new BufferedInputStream(iStream, 1024);
					BitmapFactory.Options options = new BitmapFactory.Options();
					byte[] tempBuffer = new byte[16 * 1024];
					options.inTempStorage = tempBuffer;
					Bitmap bmp = BitmapFactory.decodeStream(iBs, null, options);
					iStream.close();
					iBs.close();
					return bmp;
				} catch (Exception e) {
					return null;
				}
			}
		}
		return null;
	}

	public Bitmap getCachedBitmapOrNull(String url, int sampleSize) {
		if (url != null && url.length() > 0) {
			String localFile = cacheFileFromUrl(url);
			if (localFile != null) {
				try {
					FileInputStream iStream = mContext.openFileInput(localFile);
					BufferedInputStream iBs = new BufferedInputStream(iStream, 1024);
					BitmapFactory.Options options = new BitmapFactory.Options();
					byte[] tempBuffer = new byte[16 * 1024];
					options.inTempStorage = tempBuffer;
					// A value such as 4 decodes the image at a quarter of its width and height.
					options.inSampleSize = sampleSize;
					options.inPurgeable = true;
					Bitmap bmp = BitmapFactory.decodeStream(iBs, null, options);
					iStream.close();
					iBs.close();
					return bmp;
				} catch (Exception e) {
					return null;
				}
			}
		}
		return null;
	}

	/**
	 * ORIENTATION_ROTATE_90, _180 and _270 map to clockwise degrees; every other orientation
	 * value, including the flip values, gives 0.
	 */
	private static int exifToDegrees(int exifOrientation) {
		if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
			return 90;
		} else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
			return 180;
		} else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
			return 270;
		}
		return 0;
	}
}
