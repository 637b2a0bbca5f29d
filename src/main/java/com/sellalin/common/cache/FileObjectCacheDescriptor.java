/*
 * Builds and parses cache file names of the form crc32.hash.cacheTime.expiry.cache, where the
 * CRC32 of the URL identifies the file and the other parts give its validator and lifetime. Expiry
 * checks read only those parsed fields.
 */
package com.sellalin.common.cache;

import java.util.Date;
import java.util.zip.CRC32;

public class FileObjectCacheDescriptor {

	static final String CACHE_FILE_EXTENTION = ".cache";
	static final String CACHE_DEFAULT_HASH = "0000000-0000-00000000";
	static final Long CACHE_MAX_TIMEOUT = 2592000l;

	private String mCrc32Name;
	private String mHash;
	private Long mCacheTime;
	private Long mCacheExpiry;

	// file name format: <crc32>.<hash>.<cacheTime>.<cacheExpiry>.cache
	public void initialiseFromFileName(String file) {
		reset();
		int fstart, pend;
		fstart = 0;
		// Only fields that end in a dot are read. Any part that is missing keeps the value set by
		// reset.
		for (int i = 0; i < 4; i++) {
			pend = file.indexOf('.', fstart);
			if (pend == -1) {
				break;
			}
			switch (i) {
			case 0:
				mCrc32Name = file.substring(fstart, pend);
				break;
			case 1:
				mHash = file.substring(fstart, pend);
				break;
			case 2:
				mCacheTime = Long.parseLong(file.substring(fstart, pend));
				break; // Known format allows parseLong
			case 3:
				mCacheExpiry = Long.parseLong(file.substring(fstart, pend));
			default:
				break;
			}
			fstart = pend + 1;
		}
	}

	public void initialiseFromUrl(String url) {
		reset();
		// Only the name comes from the URL; the hash, time and expiry stay at their reset values.
		mCrc32Name = crc32(url);
	}

	public void reset() {
		mCrc32Name = "";
		mHash = CACHE_DEFAULT_HASH;
		mCacheTime = (new Date()).getTime();
		mCacheExpiry = CACHE_MAX_TIMEOUT;
	}

	public String getMd5Name() {
		return mCrc32Name;
	}

	public void setmCrc32Name(String mCrc32Name) {
		this.mCrc32Name = mCrc32Name;
	}

	public String getHash() {
		return mHash;
	}

	public void setHash(String mHash) {
		if (mHash == null)
			this.mHash = CACHE_DEFAULT_HASH;
		else
			this.mHash = mHash.contains("/") ? mHash.replaceAll("/", "") : mHash;
	}

	public Long getCacheTime() {
		return mCacheTime;
	}

	public void setCacheTime(Long mCacheTime) {
		this.mCacheTime = mCacheTime;
	}

	public Long getCacheExpiry() {
		return mCacheExpiry;
	}

	public void setCacheExpiry(Long mCacheExpiry) {
		this.mCacheExpiry = mCacheExpiry;
	}

	public static String crc32(String str) {
		CRC32 crc32 = new CRC32();
		if (str != null) {
			for (int i = 0; i < str.length(); i++) {
				// CRC32.update(int) uses only the low 8 bits of each char. A null string gives the
				// CRC of no input.
				crc32.update((char) str.charAt(i));
			}
		}
		// An unsigned decimal value between 0 and 4294967295 with no padding.
		return Long.toString(crc32.getValue());
	}


	public boolean matchesUrl(String url) {
		return mCrc32Name.equals(crc32(url));
	}

	public boolean matchesHash(String hash) {
		return mHash.equals(hash);
	}


	@Override
	public String toString() {
		return mCrc32Name + "." + mHash + "." + mCacheTime + "." +  mCacheExpiry + CACHE_FILE_EXTENTION;
	}

	public boolean hasExpired() {
		Date curDate = new Date();
		Date expDate = new Date();
		// Both values are added as milliseconds. Example: time 1000 and expiry 500 expire once the
		// clock passes 1500.
		expDate.setTime(mCacheTime + mCacheExpiry);
		if (curDate.after(expDate))
			return true;
		else
			return false;
	}

	public static boolean isCacheFile(String file) {
		return file.endsWith(CACHE_FILE_EXTENTION);
	}

	public boolean hasHash() {
		// False for the placeholder hash set by reset or by setHash(null).
		return (mHash != null && mHash.equals(CACHE_DEFAULT_HASH) == false);
	}

}
