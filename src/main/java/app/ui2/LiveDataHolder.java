package app.ui2;

import androidx.lifecycle.h0_2;

/**
 * Shared state holders, created once when the class loads and never replaced.
 */
public abstract class LiveDataHolder {
    public static final h0_2 pendingState = new h0_2();
    public static final h0_2 errorState = new h0_2();
    public static final h0_2 exceptionState;

    static {
        new h0_2();
        exceptionState = new h0_2();
    }
}
