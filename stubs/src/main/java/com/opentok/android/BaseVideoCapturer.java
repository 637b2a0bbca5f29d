// Stand-in for the OpenTok Android SDK (not served here): a publisher's camera capture; there is no
// camera to stop.
package com.opentok.android;

public class BaseVideoCapturer {
    public void stopCapture() {
    }
}
