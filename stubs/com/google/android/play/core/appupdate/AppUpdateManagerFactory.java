// Stand-in for the Play Store, the host of Google Play's in-app update (none here): this replaces
// the served app-update library's own factory, which asks the Play Store app, and hands out the
// library's FakeAppUpdateManager, one per application as the one Play Store would keep, so the
// update flow runs here. It offers no update until one is offered through it (setUpdateAvailable).
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

public final class AppUpdateManagerFactory {
    private static Context app;
    private static FakeAppUpdateManager manager;

    public static synchronized AppUpdateManager create(Context context) {
        if (app != context.getApplicationContext()) {
            app = context.getApplicationContext();
            manager = new FakeAppUpdateManager(app);
        }
        return manager;
    }
}
