/*
 * Receives video frames as bytes plus dimensions; a lambda can implement it.
 */
package com.valnorel.zdk.EventHandlers;

public interface VideoRendererEventsHandler {
    void onVideoFrameReceived(byte[] data, int width, int height, int originType);
}
