// Stand-in for the unserved Play In-App Review library: its component builder (TaskLambda kind 18).
package app.support;

import app.module.ReviewContextModule;

public final class ReviewComponentBuilder {
    public ReviewContextModule contextModule;

    public ReviewComponentBuilder(int unused) {
    }
}
