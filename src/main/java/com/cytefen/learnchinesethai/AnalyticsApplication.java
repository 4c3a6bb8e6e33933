/*
 * The app's Application: holds the one analytics Tracker that every screen reports through.
 */
package com.cytefen.learnchinesethai;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsApplication extends Application {
    private Tracker mTracker;

    /**
     * Made on the first call, then the same Tracker for every caller.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTracker = analytics.newTracker(getPackageName());
        }
        return mTracker;
    }
}
