// Stand-in for Firebase Crashlytics: turning collection on installs an uncaught-exception handler that logs the crash, then hands it on.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();
    public static boolean collectionEnabled;
    private static boolean handlerInstalled;

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
        Log.i("FirebaseCrashlytics", "crash collection " + (enabled ? "enabled" : "disabled"));
        if (!enabled || handlerInstalled)
            return;
        handlerInstalled = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            public void uncaughtException(Thread t, Throwable e) {
                // The crash is only logged here, where Crashlytics records it as a report for
                // Firebase.
                if (collectionEnabled)
                    Log.e("FirebaseCrashlytics", "crash in thread " + t.getName(), e);
                if (previous != null)
                    previous.uncaughtException(t, e);
            }
        });
    }
}
