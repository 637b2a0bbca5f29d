// Stand-in for EasyImage's MediaFile (pl.aprilapps.easyphotopicker, not served here): a picked file.
package pl.aprilapps.easyphotopicker;

import java.io.File;

public class MediaFile {
    private final File file;

    MediaFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
