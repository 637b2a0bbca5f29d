/*
 * Serves as the entry point into the native library. Its static block loads the JNI library when
 * the class is initialized, before any of its native methods can run. A context is built either
 * from an Object passed to native initialize or from a raw handle kept as-is, and finalize calls
 * releaseReference. startContext, stopContext and contextRunning manage its running state, and its
 * getters hand out the other wrappers, such as the account, calls and conference providers, the
 * logger and the audio and video controls.
 */
package com.valnorel.zdk;

import com.valnorel.zdk.Configurations.ContextConfiguration;
import com.valnorel.zdk.Configurations.EncryptionConfiguration;
import com.valnorel.zdk.Controllers.AudioEndpointControl;
import com.valnorel.zdk.Controllers.RingBackToneControl;
import com.valnorel.zdk.Controllers.VideoEndpointControl;
import com.valnorel.zdk.EventHandlers.ContextEventsHandler;
import com.valnorel.zdk.Providers.AccountProvider;
import com.valnorel.zdk.Providers.BanafoManager;
import com.valnorel.zdk.Providers.CallsProvider;
import com.valnorel.zdk.Providers.ConferenceProvider;
import com.valnorel.zdk.Providers.DNSRequestProvider;
import com.valnorel.zdk.Providers.ProxyManager;
import com.valnorel.zdk.Types.ProtocolType;

public class Context {
    private long nativePtr = 0;

    static {
        // System.loadLibrary maps the name to a platform file, for example libzdk.jni.so on Linux,
        // and throws UnsatisfiedLinkError if no such file can be found.
        System.loadLibrary("zdk.jni");
    }

    public Context(long ptr) {
        // Unlike every other constructor in these wrappers, this one stores the pointer directly
        // without calling initialize, so handle() returns exactly the value passed in.
        nativePtr = ptr;
    }

    public Context(Object jspushHub) {
        nativePtr = initialize(jspushHub);
    }

    public long handle() {
        return nativePtr;
    }

    @Override
    protected void finalize() {
        releaseReference();
    }

    private native long initialize(Object jspushHub);
    private native void releaseReference();

    public native void setStatusListener(ContextEventsHandler contextEventsHandler);

    public native Result startContext();

    public native Result stopContext();

    public native boolean contextRunning();

    public native Result addProtocol(ProtocolType protocolType, int port);

    public native Result networkChanged();

    public native Activation activation();

    public native ContextConfiguration configuration();

    public native void forceNativeCrash(int type);

    public native CallsProvider callsProvider();

    public native ConferenceProvider conferenceProvider();

    public native String libraryVersion();

    public native AccountProvider accountProvider();

    public native Log logger();

    public native DNSRequestProvider dnsRequestProvider();

    public native AudioEndpointControl audioControls();

    public native VideoEndpointControl videoControls();

    public native RingBackToneControl ringback();

    public native ProxyManager proxyManager();

    public native BanafoManager banafoManager();

    public native Result testSIPURI(String uri);

    public native EncryptionConfiguration encryptionConfiguration();
}
