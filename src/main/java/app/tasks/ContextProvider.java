package app.tasks;

import android.content.Context;

/** The application-context module of the singleton component: a holds the application context. */
public final class ContextProvider {
    public final Context a;

    public ContextProvider(Context a) {
        this.a = a;
    }
}
