// Stand-in for the unserved Play In-App Review library: the provider of the review manager (TaskLambda kind 18).
package app.provider;

import app.module.ReviewContextModule;
import app.support.ReviewClient;

public final class ReviewClientProvider {
    public final ReviewContextModule module;

    public ReviewClientProvider(ReviewContextModule module) {
        this.module = module;
    }

    public Object get() {
        return new ReviewClient(module.context);
    }
}
