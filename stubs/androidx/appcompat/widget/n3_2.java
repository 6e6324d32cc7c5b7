// Stand-in for the unserved Play In-App Review library: its component (R8 parked it under this
// name), whose field g provides the review manager (TaskLambda kind 18).
package androidx.appcompat.widget;

import app.module.ReviewContextModule;
import app.provider.ReviewClientProvider;

public final class n3_2 {
    public final Object g;

    public n3_2(ReviewContextModule module) {
        this.g = new ReviewClientProvider(module);
    }
}
