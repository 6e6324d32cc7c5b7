/*
 * Fragment-level component. It implements the fragment injector interfaces in its declaration and
 * keeps the application-wide component plus the parent AppComponent. It owns no view-model factory
 * of its own.
 */
package app.di;

public final class ViewModelComponent implements dagger.hilt.android.components.FragmentComponent, app.dashboard2.FragmentComponent, app.extracurricular.ExtracurricularFragment_GeneratedInjector, app.velnevia.RegisterStudentComponent, profile.ui.ViewKind, pf.b_2, sf.a_2 {
  public final AppComponent2 singletonC;
  
  public final AppComponent appComponent;

  /** singletonC under the name the fragment bases read it by. */
  public final AppComponent2 singletonComponent;
  
  public ViewModelComponent(AppComponent2 singletonC, AppComponent appComponent) {
    this.singletonC = singletonC;
    this.appComponent = appComponent;
    this.singletonComponent = singletonC;
  }

  /**
   * Forwards to the parent, so a fragment and its activity get factories built from the same
   * singletonC and activityCImpl.
   */
  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return appComponent.getHiltInternalFactoryFactory();
  }
}
