/** Stand-in for TakePhoto 4.x (not served): one picture taken or picked, kept as a file in the app's cache. */
package org.devio.takephoto.model;

public class TImage {
    private final String originalPath;
    private final String compressPath;

    private TImage(String path) {
        this.originalPath = path;
        // TakePhoto leaves compressPath null until a compression sets it; this stub copies the
        // original path.
        this.compressPath = path;
    }

    public static TImage of(String path) {
        return new TImage(path);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    /** No compression is set up here, so this is the picture's file itself. */
    public String getCompressPath() {
        return compressPath;
    }
}
