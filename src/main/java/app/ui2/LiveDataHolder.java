/*
 * Holds shared MutableLiveData channels for pending, error and exception state, each created once
 * when the class loads.
 */
package app.ui2;

import androidx.lifecycle.MutableLiveData;

public abstract class LiveDataHolder {
    public static final MutableLiveData pendingState = new MutableLiveData();
    public static final MutableLiveData errorState = new MutableLiveData();
    public static final MutableLiveData exceptionState;

    static {
        new MutableLiveData();
        exceptionState = new MutableLiveData();
    }
}
