package analytics;

import android.os.Bundle;

import wb.AnalyticsTracker;

/**
 * Implementation of {@link EventSink} that forwards events to
 * {@link AnalyticsTracker} under the "clx" origin.
 */
public class EventLogger implements EventSink {

    private final AnalyticsTracker analytics;

    public EventLogger(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }

    @Override
    public void logEvent(String eventName, Bundle params) {
        // Every event goes out under the fixed origin "clx". Callers cannot pick another origin.
        analytics.logEvent("clx", eventName, params);
    }
}
