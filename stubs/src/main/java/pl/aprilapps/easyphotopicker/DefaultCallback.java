// Stand-in for EasyImage's DefaultCallback (pl.aprilapps.easyphotopicker, not served here): what
// EasyImage.handleActivityResult reports. Java, so that overrides may take Array<MediaFile> or Array<out MediaFile>.
package pl.aprilapps.easyphotopicker;

public abstract class DefaultCallback {
    public abstract void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

    public abstract void onImagePickerError(Throwable error, MediaSource source);

    public abstract void onCanceled(MediaSource source);
}
