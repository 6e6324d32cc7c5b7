package events;

import androidx.lifecycle.LiveData;

import app.ui2.LiveDataHolder;

/**
 * The event the card-input screen observes: LiveDataHolder.pendingState, where the 3-D Secure web
 * page (app.pelmeto.PageLoadClient) posts its finished flag.
 */
public final class GlobalEvents {
    public static final LiveData<Object> event = LiveDataHolder.pendingState;

    private GlobalEvents() {
    }
}
