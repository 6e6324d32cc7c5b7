// Stand-in for the unserved Play In-App Review library: the module holding the context (TaskLambda kind 18).
package app.module;

import android.content.Context;

public final class ReviewContextModule {
    public final Context context;

    public ReviewContextModule(Context context, int unused) {
        this.context = context;
    }
}
