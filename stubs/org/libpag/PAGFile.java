// Stand-in for libpag's file (its served jar loads a native decoder that can't load here): decodes nothing, so it has no image layers, and keeps the texts set on it.
package org.libpag;

import android.content.res.AssetManager;
import java.util.HashMap;
import java.util.Map;

public class PAGFile {
    private final String path;
    private final Map<Integer, PAGText> texts = new HashMap<>();
    private final Map<Integer, PAGImage> images = new HashMap<>();

    private PAGFile(String path) {
        this.path = path;
    }

    public static PAGFile Load(AssetManager manager, String fileName) {
        return new PAGFile("assets://" + fileName);
    }

    public static PAGFile Load(String path) {
        return new PAGFile(path);
    }

    public int numImages() {
        return 0;
    }

    public void replaceImage(int editableIndex, PAGImage image) {
        images.put(editableIndex, image);
    }

    public PAGText getTextData(int editableIndex) {
        PAGText text = texts.get(editableIndex);
        return text != null ? text : new PAGText();
    }

    public void replaceText(int editableIndex, PAGText textData) {
        texts.put(editableIndex, textData);
    }
}
