/*
 * Wires a Hilt activity component into the dashboard screen's base activity. The constructor
 * registers a ComponentInjector to run once the context becomes available. One lazily built
 * ActivityComponentManager is shared by generatedComponent, the saved-state setup and the
 * view-model factory. onCreate binds the saved-state holder only after super.onCreate, and
 * onDestroy clears that holder after super.onDestroy.
 */
package app.psb.dashboard;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalrevo.educationalapp.android.modules.ui.psb.DashboardPsbActivity;

import hiltcomponents.ComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.educationdetail.ComponentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DashboardPsbBaseActivity<VB extends ViewBinding> extends BaseActivity<VB>
    implements ComponentManagerHolder {
  /**
   * Assigned only in onCreate, and only when the application is a GeneratedComponentManager.
   * Otherwise it stays null, which is why onDestroy checks it before clearing.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so that the double-checked lock in componentManager publishes a fully built manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid, so a holder that is
      // already valid keeps the extras it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Makes inject run its body at most once for each instance, however many times it is called.
   */
  private boolean injected = false;

  public DashboardPsbBaseActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor so that the listener is already attached when the activity's
    // context becomes available.
    addOnContextAvailableListener(new ComponentInjector(this, 21));
  }

  public final ActivityComponentManager componentManager() {
    // The unlocked check skips the lock once the manager exists. The second check inside the lock
    // stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the superclass factory, so view models go through the
    // component while the default factory stays as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      DashboardPsbComponent component = (DashboardPsbComponent) generatedComponent();
      DashboardPsbActivity activity = (DashboardPsbActivity) this;
      component.getClass();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
