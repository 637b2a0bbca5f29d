package com.sellalin.common.dom;

import android.content.Context;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

/**
 * Root container for storing an object tree.  Clients can use this as a simple
 * document object model (dom).
 */
public class DocumentObject  implements Serializable, Cloneable {

    /**
     * Changing this value makes trees written by earlier builds fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -128339944537519458L;
    
    /** The name of this node object. */
    private String mName = "";

    /** Unique Id for this object. */
    private long mId = 0;
    /** Immediate children of this object.*/
    private List<DocumentObject> mChildren = null;
    
    /**
     * Zero means the tree has never been saved, and hasFreshCacheData treats it as having no
     * cached data.
     */
    private long mCacheTimestamp=0;
    
    public DocumentObject(String name) {
        mName = name;
        mChildren = new ArrayList<DocumentObject>();
    }
    
    /**
     * Set the unique Id of this object.
     *
     * @param id the unique Id of this object.
     */
    public void setId(long id) {
        mId = id;
    }
    
    /** 
     * Returns the unique Id of this object.
     */
    public long getId() {
        return mId;
    }
    
    /**
     * Returns the name of this object.
     */
    public String getName() {
        return mName;
    }
    
    public long getCacheTimestamp(){
    	return mCacheTimestamp;
    }
    public void setCacheTimestamp(long timestamp) {
    	mCacheTimestamp=timestamp;
    }
    
    public void addChild(DocumentObject child) {
        mChildren.add(child);
    }
    
    public List<DocumentObject> getChildren() {
        return mChildren;
    }
    
    /**
     * Replaces the first immediate child with the same name as the given object.
     */
    public boolean updateChild(DocumentObject child) {
    	
    	// Matches on name only and ignores ids. Only the first match is replaced. When nothing
    	// matches, false is returned and the child is not added.
    	for (int f=0; f<mChildren.size();f++) {
    		String name=mChildren.get(f).getName();
    		if (name.equals(child.getName())) {
    			mChildren.set(f, child);
    			return true;
    		}
    	}
    	
    	return false;
    }
    
    /**
     * Returns the first immediate child DocumentObject who's name match the specified name, or null.
     * 
     * @param name The name of the object to retrieve.
     * @param id -1 to not search by id, or a valid id.
     */
    public DocumentObject findDocumentObject(String name, long id) {
        for(DocumentObject child : mChildren) {
            String childName = child.getName();   
            if(childName.equals(name)) {
                // An id of -1 means "match on name alone", so a child whose real id is -1 can only
                // be found by name.
                if(id == -1 ) {
                    return child;
                } else {
                    if(child.getId() == id){
                        return child;
                    } else {
                        continue;
                    }
                }
            }
        }
        return null;
    }
    /***
     * 
     * Method for deleting object from the seavable data structure
     */
    public void deleteDocumentObject(String name, long id) {
    	  // The i-- after remove keeps the index on the element that shifted into the slot.
    	  // Without it, adjacent matches would be skipped. Every match is removed, not just the
    	  // first.
    	  for (int i=0; i<mChildren.size(); i++) {           
              DocumentObject child = mChildren.get(i);
              long child_id=child.getId();
              if (child_id==id && child.getName().equals(name)) {
            	  mChildren.remove(i);
            	  i--;
              }  
          }
    }
    
    public void deleteDocumentObject(long id) {
    	 // Same removal rule as above, matching on id alone; all children with that id go.
    	 for (int i=0; i<mChildren.size(); i++) {           
             DocumentObject child = mChildren.get(i);
             long child_id=child.getId();
             if (child_id==id) {
           	  mChildren.remove(i);
           	  i--;
             }  
         }
        	 
    }
    
    /**
     * Returns the first immediate child DocumentObject who's name match the specified name, or null.
     */
    public DocumentObject findDocumentObject(String name) {
        return findDocumentObject(name, -1);
    }
    
    /**
     * Clear all children from this DocumentObject's tree.
     */
    public void reset() {
       mChildren.clear();
    }
    
    /**
     * Write the complete object tree to the specified stream.
     * @throws IOException
     */
    public void write(OutputStream stream) throws IOException {
        // Closing the ObjectOutputStream also closes the caller's stream.
        ObjectOutputStream objectStream = new ObjectOutputStream(stream);
        objectStream.writeObject(this);
        objectStream.flush();
        objectStream.close();
    }
    
    /**
     * Closes the given stream before returning, whether or not the caller still wants it.
     */
    public static DocumentObject read(InputStream stream) throws StreamCorruptedException, IOException, ClassNotFoundException {
        ObjectInputStream objectStream = new ObjectInputStream(stream);
        DocumentObject obj = (DocumentObject)objectStream.readObject();
        objectStream.close();
        stream.close();
        return obj;
    }
    
    public boolean saveToFile(Context ctx, String fileName) {
        boolean success=false;
        // The timestamp is set before writing, so the saved tree carries its own save time. It
        // stays set even if the write below fails.
        mCacheTimestamp=System.currentTimeMillis();
        ObjectOutputStream objectStream;
		try {
			FileOutputStream fileStream = ctx.openFileOutput(fileName,  Context.MODE_PRIVATE);
			objectStream = new ObjectOutputStream(fileStream);
	        // The tree is written in a single stream layer, matching what read() expects.
	        objectStream.writeObject(this);
	        objectStream.flush();
	        objectStream.close();
	        Log.d("DocumentObject", "file save successfuly - " + fileName);
	        success=true;
	        
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		
		return success;
        
    }

    public boolean restoreFromFile(Context ctx, String fileName) {
    	boolean success=false;
		
		return success;
        
    }   
    
    /**
     * freshness is in milliseconds. Example: saved at 1000, now 5000, freshness 10000; the age is
     * 4000 < 10000, so true. A zero timestamp always gives false.
     */
    public boolean hasFreshCacheData(long freshness) {
		
		long now= System.currentTimeMillis();
		long cacheAge=now-mCacheTimestamp;
		if (mCacheTimestamp !=0 && cacheAge < freshness) return true;
		return false;
		
	}
    /**
     * Create a copy of this object.
     */
    public Object clone() { 
        // The copy is shallow: it shares the same mChildren list, so adding a child to either
        // object changes both.
        try { 
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

}
