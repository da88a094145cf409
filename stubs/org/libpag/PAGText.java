// Stand-in for libpag's text data (its served jar loads a native library that can't load here).
package org.libpag;

public class PAGText {
    public String text = "";
}
