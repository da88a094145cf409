package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

/**
 * Implementation of {@link EventSink} that forwards events to
 * {@link AnalyticsConnector} under the "clx" origin.
 */
public class EventLogger implements EventSink {

    private final AnalyticsConnector analytics;

    public EventLogger(AnalyticsConnector analytics) {
        this.analytics = analytics;
    }

    @Override
    public void logEvent(String eventName, Bundle params) {
        // Every event goes out under the fixed origin "clx". Callers cannot pick another origin.
        analytics.logEvent("clx", eventName, params);
    }
}
