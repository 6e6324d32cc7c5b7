// Stand-in for the unserved Play In-App Review library: the review manager (TaskLambda kind 18).
package app.support;

import android.content.Context;

public final class ReviewClient {
    public final Context context;

    public ReviewClient(Context context) {
        this.context = context;
    }
}
