/*
 * Registers an AllowedEventListener at construction and holds the sink and allowed-name set it
 * reads; the set starts empty, so nothing is forwarded until names are added.
 */
package app.analytics;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import events.EventSink;

import java.util.HashSet;

public final class EventFilter {
    public final EventSink sink;
    public final HashSet allowedEvents;

    public EventFilter(AppMeasurementSdk amSdk, EventSink sink) {
        this.sink = sink;
        amSdk.registerOnMeasurementEventListener(new AllowedEventListener(this));
        this.allowedEvents = new HashSet();
    }
}
