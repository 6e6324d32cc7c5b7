/*
 * Holds the retained-activity lifecycle for a graph built on singletonC, and creates activity
 * component builders with itself as parent.
 */
package app.di;

public final class SingletonProvider implements mf.a_2, qf.a_2, qf.e_2, sf.a_2 {
  public final SingletonProvider self = this;
  
  public final AppComponent2 singletonC;
  
  /**
   * Public and not final; whatever it holds must yield an ActivityRetainedLifecycle, or
   * getActivityRetainedLifecycle fails with ClassCastException.
   */
  public tf.b_2 providerC;
  
  public SingletonProvider(AppComponent2 singletonC) {
    this.singletonC = singletonC;
    this.providerC = tf.a_2.a(new SimpleFactory());
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilderImpl(singletonC, this);
  }

  @Override
  public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (dagger.hilt.android.ActivityRetainedLifecycle) providerC.get();
  }
}
