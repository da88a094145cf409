// Stand-in for the Flutter engine (not served): how a Flutter container draws behind its page.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public enum BackgroundMode {
        opaque,
        transparent
    }
}
