package com.sellalin.common.http;

import java.io.IOException;
import java.io.InputStream;

/**
 * Used to determine the progress of the http post of our media to the service.
 */
public class ProgressNotifyingInputStream extends InputStream {
    private InputStream wrappedStream;
    private int totalSize;
    private int count = 0;
    
    public ProgressNotifyingInputStream(InputStream in, int size) {
        if(in == null) {
            throw new NullPointerException();
        } else if(size == 0) {
            throw new IllegalArgumentException("totalSize argument cannot be zero");
        }
        
        wrappedStream = in;
        totalSize = size;
        
    }
    
    @Override
    public int read() throws IOException {
        // InputStream's default bulk reads call read() per byte, so bytes read that way are
        // counted too.
        count++;
        return wrappedStream.read();
    }
    
    @Override
    public void close() throws IOException {
        wrappedStream.close();
    }
    
    public int getProgress() {
        // Example: 512 of 2048 bytes gives 25. The result exceeds 100 if the stream is longer than
        // size. The product is computed as a long so that large counts do not overflow.
        return (int) ((long) count * 100 / totalSize);
    }

}
