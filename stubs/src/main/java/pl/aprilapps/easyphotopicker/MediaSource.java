// Stand-in for EasyImage's MediaSource (pl.aprilapps.easyphotopicker, not served here): where a picked file
// came from.
package pl.aprilapps.easyphotopicker;

public enum MediaSource {
    GALLERY,
    CAMERA_IMAGE,
    CAMERA_VIDEO
}
