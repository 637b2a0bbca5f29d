package com.sellalin.common.http;

import android.content.Context;
import android.util.Log;

import com.sellalin.common.xmlutil.ElementHandler;
import com.sellalin.common.xmlutil.XmlParser;

import java.io.InputStream;

import org.xml.sax.InputSource;

public class XmlHttpTransaction extends HttpTransaction {
    private static final String TAG = "XmlHttpTransaction";

    private XmlParser mParser = null;
    /**
     * Written by transactionCanceled on the caller's thread and read from the worker thread, hence
     * volatile.
     */
    protected volatile boolean mCanceled = false;
    
    /**
     * Builds an HttpTransaction object that can be modified to perform 
     * a GET or POST request for parsing xml that is read from the http response stream.  
     * Call start to begin the transaction once the object settings are set.
     *
     * @param context The current android context.
     */
    public XmlHttpTransaction(Context context) {
        super(context);
    }
    
    /**
     * Skips the WebView user-agent lookup of the other constructor.
     */
    public XmlHttpTransaction(Context context, boolean flag) {
        super(context, flag);
    }
    
    /**
     * Setups the http request with a root level xml element handler.
     */
    public XmlHttpTransaction setXmlHandler(ElementHandler handler) {
        // If parser setup fails, mParser stays null and responses are closed without being parsed.
        try {
            mParser = new XmlParser();
            mParser.setElementHandler(handler);
        } catch (Exception e) {
            Log.e(TAG, "setXmlHandler() FAILED", e);
        }
        return this;
    }

    protected void transactionCompleted(int responseCode) {
        Log.d(TAG, "transactionCompleted() " + responseCode);
    }
    
    /**
     * Unlike the base class, every error is logged, including those with no message or
     * "ModelUpToDateException".
     */
    protected void transactionError(Exception e) {
        Log.e(TAG, "transactionError()", e);
    }
    
    /**
     * Parsing is synchronous on the worker thread and must finish before the caller closes the
     * stream. Handler callbacks therefore run on the worker.
     */
    protected void transactionResponse(InputStream stream) throws Exception {
        Log.d(TAG, "transactionResponse()");
        if(mParser != null) {
            InputSource source = new InputSource(stream);
            mParser.parse(source);
        }
    }
    
    protected void transactionCanceled() {
        Log.d(TAG, "transactionCanceled() ");
        mCanceled = true;
    }
}
