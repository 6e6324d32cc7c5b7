/*
 * Forwards measurement events whose type is in the owning EventFilter's allowed set to that
 * filter's sink. Each accepted event becomes a new Bundle holding only the event name under
 * "events", sent with code 2. Origin, parameters and timestamp are dropped.
 */
package app.analytics;

import android.os.Bundle;

import collections.EventNameSet;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzii;

public final class AllowedEventListener implements AppMeasurementSdk.OnEventListener {
    public final EventFilter filter;

    public AllowedEventListener(EventFilter eventFilter) {
        this.filter = eventFilter;
    }

    @Override // com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener
    public final void onEvent(String origin, String eventType, Bundle data, long timestamp) {
        EventFilter eventFilter = this.filter;
        // Membership is tested on the raw event type, before any name mapping below, so the
        // allowed set must hold the incoming names.
        if (eventFilter.allowedEvents.contains(eventType)) {
            Bundle createBundle = new Bundle();
            EventNameSet reservedNames = AnalyticsConstants.reservedEventNames;
            // Report the event under its mapped name when one exists.
            String mappedName = zzii.zza(eventType);
            if (mappedName != null) {
                eventType = mappedName;
            }
            createBundle.putString("events", eventType);
            eventFilter.sink.send(2, createBundle);
        }
    }
}
