/*
 * Runs one HTTP request on a daemon thread and hands the response stream to overridable callbacks.
 * Callers set the URL, timeouts and one kind of body through the chained setters, then call
 * start(). The worker takes the HttpClient form-post path when POST is flagged and no stream is
 * set. Otherwise it takes the HttpURLConnection path, which follows same-host redirects and sends
 * a multipart stream upload, a raw string body or a plain request. The mThread field doubles as a
 * cancel flag: cancel() clears it, and the worker checks it before writing bodies, reading the
 * response and reporting completion. uploadMediaMultipart instead runs on the caller's thread.
 */
package com.sellalin.common.http;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

/**
 * Performs an http request on a background thread. Same-host 301/302 redirects are followed.
 */
public class HttpTransaction {
    private static final String TAG = "HttpTransaction";
    private static final int BUFFER_SIZE = 1024;
    private static final int MAXIMUM_REDIRECTIONS = 3;
    private static final int CHUNKLENGTH = 1024;
    /**
     * Default timeouts in milliseconds, copied into mReadTimeout and mConnectTimeout and
     * changeable through the setters.
     */
    private static final int CONNECT_TIMEOUT = 30000;
    private static final int READ_TIMEOUT = 30000;
    private static final String BOUNDARY = "-----------------------------10102754414578508781458777923";
	private static final String CRLF = "\r\n";
	private static final String TWO_HYPHENS  = "--";

	/**
	 * Receives percentage updates while a stream body is written; when null, no progress is
	 * reported.
	 */
	private HttpUploadObserver mUploadCallback;

    private String mUrl = null;
    /**
     * Upload body for the multipart path; the worker reads it to its end and closes it. Setting it
     * forces the HttpURLConnection path even if POST is flagged.
     */
    private InputStream mStream = null;
    /**
     * Worker thread, also used as the cancel flag: null before start() and after cancel(). It is
     * volatile so the worker sees a cancel() made from another thread.
     */
    private volatile Thread mThread = null;
    protected Context mContext = null;
    /**
     * Its meaning depends on the setter used: part headers for the stream upload, or the
     * Content-Type header value for a string body.
     */
    private String mContentInfo = null;
    /**
     * Filled from a WebView by the one-argument constructor and left null by the other; when null
     * or empty, no User-Agent header is set here.
     */
    private String mUserAgent = null;
    private int mReadTimeout = READ_TIMEOUT;
    private int mConnectTimeout = CONNECT_TIMEOUT;
    /**
     * Raw body string; startTransaction sends it as is, while startPostTransaction splits it into
     * form pairs.
     */
    private String mPostParams = null;
    private boolean isUsingHttpPost=false;
    private File mFile = null;
    private List<NameValuePair> mPostValuePairs;
    /**
     * Expected byte count of mStream, used only to scale progress; 0 or less turns off per-chunk
     * progress.
     */
    private long mFileStreamSize = 0;
    
    public HttpTransaction(Context context) {
        mContext = context;
        try {
            // A WebView is built only to read its default user-agent string; any Throwable is
            // caught and logged, leaving mUserAgent null so construction still succeeds.
            WebView webview = new WebView(mContext);
            if(webview != null && webview.getSettings() != null) {
                mUserAgent = webview.getSettings().getUserAgentString();
            }
        } catch(Throwable t) {
            t.printStackTrace();
        }
    }
    
    /**
     * Skips creating a WebView, so requests from this instance carry no custom User-Agent.
     */
    public HttpTransaction(Context context, boolean flag) {
        mContext = context;
    }
    
    public HttpTransaction setUrl(String url) {
        mUrl = url;
        return this;
    }
    
    public String getUrl() {
        return mUrl;
    }
    
    public boolean isUsingHttpPost() {
    	return isUsingHttpPost;
    }
    
    public void setUsingHttpPost(boolean flag) {
    	isUsingHttpPost = flag;
    }
    
    public HttpUploadObserver getUploadCallback() {
        return mUploadCallback;
    }
    
    public void setUploadCallback(HttpUploadObserver callback) {
        mUploadCallback = callback;
    }
    
    /**
     * Each header line ends in CRLF; startTransaction appends one more CRLF, which forms the blank
     * line before the file bytes. No size or callback is set here, so only the final 105 is
     * reported if a callback is already set.
     */
    public HttpTransaction setPostData(InputStream stream, String name, String filename, String contenttype) {
        mStream = stream;
        mContentInfo = "content-disposition: form-data; name=\"" + name + "\"; filename=\"" + filename + "\"\r\n" +
"content-type: " + contenttype + "\r\n";
        return this;
    }
    
    /**
     * Also sets the size and callback, so progress is reported while the stream is written.
     */
    public HttpTransaction setPostData(InputStream stream, String name, String filename, String contenttype, long fileStreamSize, HttpUploadObserver callback) {
    	mStream = stream;
    	mFileStreamSize = fileStreamSize;
    	mUploadCallback = callback;
    	mContentInfo = "content-disposition: form-data; name=\"" + name + "\"; filename=\"" + filename + "\"\r\n" +
"content-type: " + contenttype + "\r\n";
        return this;
    }
    
	/**
	 * Builds a first form part named name whose body is params, then, if a stream is given, a
	 * literal separator line and the headers of a second part for the file. With a null stream,
	 * startTransaction does not take the stream path, so this text is not sent as a multipart
	 * body.
	 */
	public HttpTransaction setPostDataMultipart(InputStream stream,
			String name, String params, String nameUpload, String filename,
			String contenttype, long fileStreamSize,
			HttpUploadObserver callback) {
		mStream = stream;
		mFileStreamSize = fileStreamSize;
		mUploadCallback = callback;

		mContentInfo = "Content-Disposition: form-data; name=\"" + name
				+ "\"\r\n";
		mContentInfo += params + "\r\n";

		if (stream != null) {
			mContentInfo += "-------------------------------10102754414578508781458777923\r\n";
			mContentInfo += "Content-Disposition: form-data; name=\""
					+ nameUpload + "\"; filename=\"" + filename + "\"\r\n";
			mContentInfo += "content-type: " + contenttype + "\r\n";
		}
		
		Log.i("TESTING","Content-Dispo: " + "\n" + mContentInfo);

		return this;
	}
    
    public HttpTransaction setPostData(File file) {
    	mFile = file;       
        return this;
    }
    
    /**
     * In startTransaction, postKey becomes the Content-Type header and postValue the body; in
     * startPostTransaction, postValue is instead parsed as k=v&k=v.
     */
    public HttpTransaction setPostData(String postKey, String postValue) {
    	mContentInfo = postKey;
        mPostParams = postValue;
        return this; 
    }
    
    /**
     * Each array needs at least two elements, key at 0 and value at 1, and any further elements
     * are ignored. These pairs are read only by startPostTransaction, where they take priority
     * over mPostParams.
     */
    public HttpTransaction setPostData(List<String[]> kvPairs) {
        mPostValuePairs = new ArrayList<NameValuePair>();
        for(String[] pair : kvPairs) {
            NameValuePair p = new BasicNameValuePair(pair[0], pair[1]);
            mPostValuePairs.add(p);
        }
        return this;
    }
    /**
     * Starts at most one worker while mThread is set; after cancel() clears it, another start()
     * launches a new worker. The thread is a daemon, so it does not keep the JVM alive.
     */
    public void start() {
        Log.d(TAG, "start()");
        if(mThread == null) {
            mThread = new Thread(new Runnable() {
                public void run() {
                    // Uses the HttpClient form post only when POST is flagged and no upload stream
                    // is set; a stream always goes through HttpURLConnection.
                    if (isUsingHttpPost && mStream==null)
                    	startPostTransaction();
                    else
                    	startTransaction();
                }});
            mThread.setName("HttpTransaction");
            mThread.setDaemon(true);
            mThread.start();
            
        }
    }
    
    /**
     * Does not interrupt or disconnect the worker; it only clears mThread so the worker skips its
     * remaining guarded steps, then calls transactionCanceled on the caller's thread.
     */
    public void cancel() {
        mThread = null;
        transactionCanceled();
    }

    protected void transactionCanceled() {
        Log.d(TAG, "transactionCanceled() ");
    }
    
    protected void transactionCompleted(int responseCode) {
        Log.d(TAG, "transactionCompleted() " + responseCode);
    }
    
    /**
     * Exceptions with no message, or whose message equals ModelUpToDateException ignoring case,
     * are not logged.
     */
    protected void transactionError(Exception e) {
        if(e != null && e.getMessage()!=null && !e.getMessage().equalsIgnoreCase("ModelUpToDateException")) {
            Log.e(TAG, "transactionError()", e);
        }
    }
    
    /**
     * Called when a response to the http request is received.
     * Implementors must read the response stream.
     * @throws Exception
     */
    protected void transactionResponse(InputStream stream) throws Exception {
        // Both request paths close the stream after this returns.
        Log.e(TAG, "transactionResponse()");
    }
    
    private void startTransaction() {
        Log.d(TAG, "startTransaction() url = " + mUrl);
        boolean redirectRequired = false;
        // Starts as mUrl and is replaced by each Location header that is followed.
        String location = mUrl;
    	
        try {
	        	
        	 // Sets a JVM-wide property, so keep-alive is turned off for every HttpURLConnection
        	 // in the process, not only this one.
        	 System.setProperty("http.keepAlive", "false");
        	int tries;
            HttpURLConnection connection = null;
            // Allows at most MAXIMUM_REDIRECTIONS requests, the first one included; if the third
            // response is still 301 or 302, the loop ends and the check after it throws.
            for (tries=0; tries<MAXIMUM_REDIRECTIONS; tries++) {
                URL url = new URL(location);
                // A redirect is followed only to this same host, compared ignoring case.
                String domain = url.getHost();
                Log.d(TAG, "**** Opening Connection *****\n" + url);
                connection = (HttpURLConnection)url.openConnection();
                
                connection.setReadTimeout(mReadTimeout);
                connection.setConnectTimeout(mConnectTimeout);
                connection.addRequestProperty("Connection", "close");
                // The loop below handles redirects itself so that the host check applies.
                connection.setInstanceFollowRedirects(false);
                
                
                if(mUserAgent != null && mUserAgent.length() > 0) {
                    connection.setRequestProperty("User-Agent", mUserAgent);
                }
                connection.setRequestProperty("Accept-Encoding", "gzip, deflate");
                
                // Request bodies go out with chunked transfer encoding; this is set for every
                // request, GET included.
                connection.setChunkedStreamingMode(1024);
                
                connection.setDoInput(true);
                
                connection.setUseCaches(false);   
                
    			final String TWO_HYPHENS = "--";
    			final String BOUNDARY = "-----------------------------10102754414578508781458777923";
    			final String CRLF = "\r\n";
    			final int chunkLength = 1024;
    			
    			byte[] chunk = new byte[chunkLength];

    			// Each body branch is skipped once cancel() has cleared mThread.
    			if (mStream != null && mThread != null) {
    				connection.setDoOutput(true);
    		          
    		        connection.setRequestMethod("POST");
    		          
    		        connection.setRequestProperty("Content-Type",
    					"multipart/form-data;" + "boundary=" + BOUNDARY);
    		          
    				DataOutputStream requestOutputStream = new DataOutputStream(
    						connection.getOutputStream());

    				// Writes the opening boundary, the part headers, then the CRLF that ends the
    				// header block.
    				String bodyPrefix = TWO_HYPHENS + BOUNDARY + CRLF + mContentInfo
    						+ CRLF;
    				requestOutputStream.writeBytes(bodyPrefix);
    				Log.e(TAG, "Writting: " + "\n" + bodyPrefix);
    		           
					int bytesRead = 0;
					int totalReads = 0;
					int progress = 0;
					int callCount = 0;
					if(mFileStreamSize > 0)
					{
						// Expected number of 1024-byte reads, by integer division: 5000 bytes
						// gives 4, and a size under 1024 gives 0, which turns off per-chunk
						// progress.
						totalReads = (int) (mFileStreamSize / chunkLength);
					}
					
					// A read may return fewer bytes than the buffer holds, so callCount counts
					// reads, not bytes.
					while ((bytesRead = mStream.read(chunk)) != -1) {
						requestOutputStream.write(chunk, 0, bytesRead);
						callCount++;
						
					  if(totalReads > 0) {

						//Calculate the percentage
						progress = callCount * 100 / totalReads;

						if (progress > 100) 
						{
							progress = 100;
						}
	                    if (mUploadCallback != null) mUploadCallback.onUploadProgress(progress); 
					  }
					}

					// CRLF ends the file data, then the boundary with trailing hyphens closes the
					// multipart body.
					requestOutputStream.writeBytes(CRLF);
					Log.e(TAG, "Write CRLF");
					requestOutputStream.writeBytes(TWO_HYPHENS + BOUNDARY + TWO_HYPHENS
							+ CRLF);
					Log.e(TAG, "Write HYPENS");
					// The caller's stream is closed here after being read to its end.
					mStream.close();
					Log.e(TAG, "Closes Stream");

					requestOutputStream.flush();
					requestOutputStream.close();
					
					// Sent once the body is fully written; per-chunk values never exceed 100, so
					// observers can tell this one apart.
					if (mUploadCallback != null) mUploadCallback.onUploadProgress(105);
					Log.e(TAG, "FINISHED");
			    			
    			}else if(mPostParams != null && mThread != null) {
    				
    				
    		          connection.setDoOutput(true);
    		          
    		          connection.setRequestMethod("POST");
    		          
    		          // mContentInfo holds the postKey from setPostData(String, String), used here
    		          // as the Content-Type value.
    		          connection.setRequestProperty("Content-Type", mContentInfo);
    		          // Length is counted in chars; writeBytes writes one byte per char, dropping
    		          // each char's high byte, so the two counts agree.
    		          connection.setRequestProperty("Content-Length", "" +mPostParams.length());
    		          
    		          DataOutputStream requestOutputStream = new DataOutputStream(
    					              connection.getOutputStream());
    		          requestOutputStream.writeBytes(mPostParams);
    		
    		          requestOutputStream.flush();
    		          requestOutputStream.close();
    		          
    				
    			} else if(mThread != null) {
                    // Plain request with the default GET method.
                    connection.connect();
    			}
                // getResponseCode() sends the request if it has not been sent yet, so even after
                // cancel() a request is made here.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_MOVED_PERM || connection.getResponseCode() == HttpURLConnection.HTTP_MOVED_TEMP) {
                    redirectRequired = true;
                } else {
                    redirectRequired = false;
                }
                
                if (redirectRequired == false) {
                    break;
                } else {
                    // Retrieve location header
                    location = connection.getHeaderField("Location");
                    // Disconnect
                    connection.disconnect();
                    // A redirect without a Location header, or to another host, ends the
                    // transaction through transactionError.
                    if (location == null) {
                        // Only a malformed redirection can be null
                        throw new ProtocolException("Malformed redirection");
                    }
                    else if (!domain.equalsIgnoreCase((new URL(location)).getHost())) {
                        throw new ProtocolException("Redirect not supported");
                    }
                }
            }
            
            // Reached with both conditions true only when every attempt redirected.
            if (redirectRequired && tries >= MAXIMUM_REDIRECTIONS) {
                throw new ProtocolException("too many redirects");
            }
            
            Log.d(TAG, "startTransaction() http response code = " + connection.getResponseCode());
            
            // Any status other than 200, including other 2xx codes, is reported as an error.
            if (connection.getResponseCode()!=HttpURLConnection.HTTP_OK) { //200
                Log.w(TAG, mUrl); 
                Exception badResponse = new Exception("bad http response: " + connection.getResponseMessage() + " " + connection.getResponseCode());
                connection.disconnect();
                throw badResponse;
            }
            
            InputStream inputstream = null;
            if(mThread != null) {
                // Decompression follows the Content-Encoding header; any other or missing encoding
                // passes the stream through unchanged.
                String encoding = connection.getContentEncoding();
                if( encoding!= null && encoding.equalsIgnoreCase("gzip")) {
                    inputstream = new GZIPInputStream(connection.getInputStream());
                } else if(encoding!= null && encoding.equalsIgnoreCase("deflate")) {
                    // The default Inflater expects deflate data inside a zlib wrapper.
                    Inflater decompress = new Inflater();
                    inputstream = new InflaterInputStream(connection.getInputStream(), decompress);
                } else {
                    inputstream = connection.getInputStream();
                }
                // The stream is closed and the connection dropped even if the subclass throws;
                // that exception then reaches transactionError and transactionCompleted is not
                // called.
                try {
                    transactionResponse(inputstream);
                } finally {
                    inputstream.close();
                    connection.disconnect();
                }
            }
            
            
            
            // Also disconnects when the response was skipped because of cancel().
            connection.disconnect();
            // Completion is reported only if the transaction was not canceled.
            if(mThread != null) {
                transactionCompleted(connection.getResponseCode());
            }
        } catch(Exception e) {
            // Every failure in this method, redirect and status errors included, ends up here.
            Log.e(TAG, "startTransaction", e);
            transactionError(e);
        }
    }
    
    private void startPostTransaction() {
        Log.d(TAG, "startPostTransaction url = " + mUrl);
        try {
              // A new client is made on each call; its connection manager is shut down in the
              // finally below.
              HttpClient client = new DefaultHttpClient();  // HttpClient is the interface and DefaultHttpClient is the implementation of that interface    
              HttpPost post = new HttpPost(mUrl);  // HttpPost is the POST operation   
                // The list from setPostData(List) is used first, then the string body; if neither
                // is set, or the transaction was canceled, the post has no body.
                if(mPostValuePairs != null && mThread !=null) {
                      UrlEncodedFormEntity form = new UrlEncodedFormEntity(mPostValuePairs, "UTF-8");
                      post.setEntity(form);  // attach the POST parameters to your POST call
                } else if (mPostParams != null && mThread != null) {
                    List<NameValuePair> pairs = new ArrayList<NameValuePair>();
                    
                    // Splits on & and then on =: "a=1&b=2" gives pairs a=1 and b=2. A part without
                    // = is skipped, and text after a second = is dropped. A part like "a=" has no
                    // index 1, so the exception goes to transactionError.
                    if(mPostParams.contains("&")) {
                    String postValues[] = mPostParams.split("&");
                    for(int i=0 ; i<postValues.length; i++) {
                        String keyValuePair = postValues[i];
                        if( keyValuePair.contains("=")) {
                            String keyValueVal[] = keyValuePair.split("=");
                            NameValuePair pair = new BasicNameValuePair(keyValueVal[0],keyValueVal[1]);
                            Log.d(TAG, keyValueVal[0]+" added");
                            pairs.add(pair);
                        }
                    }  
                    } else if (mPostParams.contains("=")) {
                    	// A single pair without & is split the same way.
                    	String keyValueVal[] = mPostParams.split("=");
                    	NameValuePair pair = new BasicNameValuePair(keyValueVal[0],keyValueVal[1]);
                    	Log.d(TAG, keyValueVal[0]+" added");
                        pairs.add(pair);
                    }
                    
                    UrlEncodedFormEntity form = new UrlEncodedFormEntity(pairs, "UTF-8");
                    post.setEntity(form);  // attach the POST parameters to your POST call
                }  else if(mFile != null && mThread != null){
	                	 
                	
                }
            
                try {
                HttpResponse response = client.execute(post);  // make the API call   
              HttpEntity entity = response.getEntity();  // get the response from the API call    
              int statusCode =0;
              // If canceled before execute returns, the response is not read and no completion is
              // reported; the finally still shuts down the client.
              if(mThread != null) {
                  InputStream inputStream = entity.getContent();  
                   statusCode = response.getStatusLine().getStatusCode();
                  Log.d(TAG, response.getStatusLine().getReasonPhrase()+response.getStatusLine().getStatusCode());
                  // If transactionResponse throws, the close and completion calls are skipped and
                  // the exception goes to transactionError.
                  transactionResponse(inputStream);
                  inputStream.close();
                  transactionCompleted(statusCode);                  
              }        
                } finally {
              client.getConnectionManager().shutdown();  // dont need the connection anymore i.e. the call to the API  
                }
        } catch (Exception e) {
          transactionError(e);
        }
  }
    
    /**
     * Applies to each connection opened by startTransaction; the HttpClient paths do not read
     * these timeouts.
     */
    public HttpTransaction setReadTimeout(int milliseconds) {
        mReadTimeout = milliseconds;
        return this;
    }
    
    public int getReadTimeout() {
        return mReadTimeout;
    }
    
    public HttpTransaction setConnectTimeout(int milliseconds) {
        mConnectTimeout = milliseconds;
        return this;
    }
    
    public int getConnectTimeout() {
        return mConnectTimeout;
    }	
    
    /**
     * Runs on the caller's thread rather than through start(), sending to mUrl as set by setUrl.
     * The body has one text part and the file under the part name imgFile.
     */
    public void uploadMediaMultipart(String POST_URL, String parameterKey, String parameterVal, File imgPath) {

		Log.d(TAG, "uploadMediaMultipart: "+mUrl+"\n"+POST_URL+"\n"+parameterKey+"\n"+parameterVal);
		InputStream res = null;
		HttpClient client = new DefaultHttpClient();
		
			try {

				HttpPost post = new HttpPost(mUrl);
				MultipartEntity entity = new MultipartEntity();
				entity.addPart(parameterKey, new StringBody(parameterVal));
				
				FileBody fileBody = new FileBody(imgPath);
                entity.addPart("imgFile", fileBody);
				
				post.setEntity(entity);
								
				HttpResponse response = client.execute(post);
				StatusLine status = response.getStatusLine();
				Log.d("UploaderService", "" + status);
				int statusCode = status.getStatusCode();
				
				// Only a 200 response body is read, line by line, into the log;
				// transactionCompleted gets the status code in both cases.
				if (statusCode == 200) {
					res = response.getEntity().getContent();
					BufferedReader in = new BufferedReader(new InputStreamReader(res));
					String line;
					while ((line = in.readLine()) != null) {
						Log.i("Debug", "Server Response " + line);
					}
					in.close();
					transactionCompleted(statusCode);
				} else {
					Log.e(TAG, "Failed to upload file");
					transactionCompleted(statusCode);
				}

			} catch (ClientProtocolException e) {
				e.printStackTrace();
				transactionError(e);
			} catch (IOException e) {
				e.printStackTrace();
				transactionError(e);
			} finally {
				// Runs on success and on failure; exceptions other than the two caught types reach
				// the caller after this shutdown.
				client.getConnectionManager().shutdown();
			}
			
	}
	
}
