// Stand-in for libpag's scale modes (its served jar loads a native library that can't load here).
package org.libpag;

public final class PAGScaleMode {
    public static final int Stretch = 1;
    public static final int LetterBox = 2;

    private PAGScaleMode() {
    }
}
