/*
 * Creates activity-level components: the builder is made with the singleton and retained objects,
 * receives an activity through activity(), and build() returns a new AppComponent made from the
 * two objects given at construction.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Builds an activity's component (AppComponent) over the singleton and retained components. */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public final AppComponent2 singletonC;

    public final SingletonProvider activityRetainedCImpl;

    public Activity activity;

    public ActivityComponentBuilderImpl(AppComponent2 singletonC, SingletonProvider activityRetainedCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        return new AppComponent(singletonC, activityRetainedCImpl);
    }
}
