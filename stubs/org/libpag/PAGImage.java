// Stand-in for libpag's image (its served jar loads a native library that can't load here): names the file and its scale mode.
package org.libpag;

public class PAGImage {
    private final String path;
    private int scaleMode = PAGScaleMode.LetterBox;

    private PAGImage(String path) {
        this.path = path;
    }

    public static PAGImage FromPath(String path) {
        return new PAGImage(path);
    }

    public void setScaleMode(int mode) {
        scaleMode = mode;
    }
}
