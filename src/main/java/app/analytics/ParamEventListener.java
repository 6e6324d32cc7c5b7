/*
 * Forwards measurement events to the owning EventLogger's sink with code 3, packing the name,
 * timestamp and original parameter Bundle into a new Bundle.
 */
package app.analytics;

import android.os.Bundle;

import collections.EventNameSet;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class ParamEventListener implements AppMeasurementSdk.OnEventListener {
    public final EventLogger logger;

    public ParamEventListener(EventLogger eventLogger) {
        this.logger = eventLogger;
    }

    @Override // com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener
    public final void onEvent(String origin, String eventType, Bundle data, long timestamp) {
        // A null origin drops the event before any name check.
        if (origin == null) {
            return;
        }
        // Reserved event names are not forwarded.
        EventNameSet reservedNames = AnalyticsConstants.reservedEventNames;
        // Names in the shared reserved set are skipped; there is no allow-list here, so every
        // other named event passes.
        if (reservedNames.contains(eventType)) {
            return;
        }
        // Example: event "open" at 1000 ms yields name=open, timestampInMillis=1000 and params set
        // to the event's own bundle.
        Bundle createBundle = new Bundle();
        createBundle.putString("name", eventType);
        createBundle.putLong("timestampInMillis", timestamp);
        createBundle.putBundle("params", data);
        this.logger.sink.send(3, createBundle);
    }
}
