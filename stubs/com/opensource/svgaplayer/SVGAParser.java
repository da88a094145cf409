// Stand-in for SVGAPlayer's parser (not served): finds the asset or fetches the URL but decodes nothing, so the entity it gives is empty.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context;
    }

    /** Answers on the main thread: onComplete when the asset exists, onError when it doesn't. */
    public void decodeFromAssets(String name, ParseCompletion callback) {
        boolean found;
        try (InputStream ignored = context.getAssets().open(name)) {
            found = true;
        } catch (IOException e) {
            found = false;
        }
        boolean exists = found;
        handler.post(() -> {
            if (exists) callback.onComplete(new SVGAVideoEntity());
            else callback.onError();
        });
    }

    /** Fetches the URL on a thread of its own; answers on the main thread as decodeFromAssets does. */
    public void decodeFromURL(URL url, ParseCompletion callback) {
        new Thread(() -> {
            boolean fetched;
            try (InputStream in = url.openStream()) {
                in.readAllBytes();
                fetched = true;
            } catch (IOException e) {
                fetched = false;
            }
            boolean ok = fetched;
            handler.post(() -> {
                if (ok) callback.onComplete(new SVGAVideoEntity());
                else callback.onError();
            });
        }).start();
    }
}
