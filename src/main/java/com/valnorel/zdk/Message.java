/*
 * Wraps a native message whose MessageType has a getter but no setter. Content and peer each have
 * an overloaded reader and writer, and sendMessage sends the message and returns a Result. Events
 * go to a MessageEventsHandler attached and detached by a set and drop pair, and the handle comes
 * from native initialize and is released in finalize.
 */
package com.valnorel.zdk;

import com.valnorel.zdk.EventHandlers.MessageEventsHandler;
import com.valnorel.zdk.Types.MessageType;

public class Message {
    private long nativePtr = 0;

    public Message(long ptr) {
        nativePtr = initialize(ptr);
    }

    public long handle() {
        return nativePtr;
    }

    @Override
    protected void finalize() {
        releaseReference();
    }

    private native long initialize(long ptr);
    private native void releaseReference();

    public native long messageHandle();

    public native MessageType type();

    public native String content();

    public native void content(String content);

    public native String peer();

    public native void peer(String peer);

    public native Result sendMessage();

    public native void setMessageEventListener(MessageEventsHandler messageEventsHandler);

    public native void dropMessageEventListener(MessageEventsHandler messageEventsHandler);
}
