/*
 * Registers a ParamEventListener at construction; that listener forwards each qualifying event
 * through this logger's sink.
 */
package app.analytics;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import events.EventSink;

public final class EventLogger {
    public final EventSink sink;

    public EventLogger(AppMeasurementSdk amSdk, EventSink sink) {
        this.sink = sink;
        amSdk.registerOnMeasurementEventListener(new ParamEventListener(this));
    }
}
