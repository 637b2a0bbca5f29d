// Stand-in for the OpenTok Android SDK (not served here): the camera publisher; it has two cameras
// to swap between.
package com.opentok.android;

import android.content.Context;

public class Publisher extends PublisherKit {
    private CameraListener cameraListener;
    private int cameraId;

    /**
     * The name, resolution and frame rate are ignored here, unlike the SDK, which applies them to
     * the publisher and its capture.
     */
    public Publisher(Context context, String name, CameraCaptureResolution resolution,
            CameraCaptureFrameRate frameRate) {
        super(context);
    }

    public enum CameraCaptureResolution {
        HIGH
    }

    public enum CameraCaptureFrameRate {
        FPS_30
    }

    public interface CameraListener {
        void onCameraChanged(Publisher publisher, int newCameraId);

        void onCameraError(Publisher publisher, OpentokError error);
    }

    public void setCameraListener(CameraListener listener) {
        cameraListener = listener;
    }

    public void swapCamera() {
        cameraId = 1 - cameraId;
        int newCameraId = cameraId;
        Session.post(() -> {
            if (cameraListener != null) {
                cameraListener.onCameraChanged(this, newCameraId);
            }
        });
    }
}
