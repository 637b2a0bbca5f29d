/*
 * Builds a root with three children, one of them a subclass carrying an extra string. It
 * serializes the tree to a byte array with write(), reads it back with read(), and logs a line for
 * each check that passes. If either step throws, the exception is logged and the method returns
 * early. A check that fails just omits its log line; nothing is asserted.
 */
package com.sellalin.common.dom;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class DocumentObjectTest {
    
    void main() {
        DocumentObject test = new DocumentObject("test");
        DocumentObject one = new DocumentObject("one");
        DocumentObject two = new DocumentObject("two");
        DocumentObject three = new MyDocumentObject();
        ((MyDocumentObject) three).setStuff("stuff");
        
        test.addChild(one);
        test.addChild(two);
        test.addChild(three);
        
        // Serialize it.
        ByteArrayOutputStream stream = null;
        try {
            stream = new ByteArrayOutputStream();
            // write() closes the stream, but a ByteArrayOutputStream still returns its bytes from
            // toByteArray() afterwards.
            test.write(stream);
        } catch(Exception e) { 
            Log.e("test", "test", e);
            return;
        }
        
        // Now try and read it back in again.
        DocumentObject test2 = null;
        try {
            ByteArrayInputStream input = new ByteArrayInputStream(stream.toByteArray());
            test2 = DocumentObject.read(input);
        } catch(Exception e) { 
            Log.e("test", "test", e);
            return;
        }
        
        // Now verify the tree.  
        
        // Root name?
        if(test2.getName().equals("test")) {
            Log.d("test", "root name matches = " + test2.getName());
        }
        
        if (test2.findDocumentObject("one") != null && test2.findDocumentObject("two") != null && test2.findDocumentObject("three") != null) {
            Log.d("test", "all children found");
        }
        
        // If no child named three came back, this is null and the next line throws.
        MyDocumentObject three2 = (MyDocumentObject)test2.findDocumentObject("three");
        if(three2.getStuff().equals("stuff")) {
            Log.d("test", "MyObject intact");
        }
        
        Log.d("test", "testing complete");
    }
    
    class MyDocumentObject extends DocumentObject {
        private static final long serialVersionUID = -7079548800187704650L;
        private String mStuff;  
        
        /**
         * Fixes the name to three, which is what the lookup above searches for.
         */
        public MyDocumentObject() {
            super("three");
        }

        public String getStuff() {
            return mStuff;
        }

        public void setStuff(String stuff) {
            mStuff = stuff;
        }
    }
    
}
