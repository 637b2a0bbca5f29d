/*
 * Wraps a native activation object behind a handle that native initialize supplies and that
 * releaseReference releases from finalize. The start and offline-file methods each come in two
 * forms: a longer one that also takes mac, cpuid and hddSerial, and a shorter SDK form without
 * them. The check methods answer booleans for a permission type, a host name or a codec.
 */
package com.valnorel.zdk;

import com.valnorel.zdk.Types.AudioVideoCodecs;
import com.valnorel.zdk.Types.PermissionType;

public class Activation {
    private long nativePtr = 0;

    public Activation(long ptr) {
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

    public native boolean activated();

    public native Result start(String directory, String certificate, int validForDays,
                               String mac, String cpuid, String hddSerial, String overrideURL);
    public native Result startSDK(String path, String key, String overrideDomain);

    public native Result stop();

    public native boolean checkPermission(PermissionType type);

    public native boolean checkHostname(String hostname);

    public native boolean checkCodecPermission(AudioVideoCodecs type);

    public native Result createOfflineActivationFile(String seed, String key, String certPath,
                                                     String provider, String mac, String cpuid, String hddSerial);
    public native Result createOfflineActivationFileSDK(String seed, String key, String certPath);

}
