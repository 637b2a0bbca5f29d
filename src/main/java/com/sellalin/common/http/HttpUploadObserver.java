/*
 * Receives upload percentages: 0 to 100 while writing, then 105 once done.
 */
package com.sellalin.common.http;

public interface HttpUploadObserver {

	public void onUploadProgress(int percentage);
	
}
