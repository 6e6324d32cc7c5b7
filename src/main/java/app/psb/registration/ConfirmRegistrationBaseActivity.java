/*
 * Hilt base activity for the registration-confirmation screen. Construction registers an
 * ActivityInjectorCallback that waits for the context. A single ActivityComponentManager is
 * created on first demand and backs the component, the saved-state holder and the view-model
 * factory. The holder is fetched after super.onCreate and released after super.onDestroy.
 */
package app.psb.registration;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalrevo.educationalapp.android.modules.ui.psb.registration.confirmRegistration.ConfirmRegistrationActivity;

import hiltcomponents.ComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.studentdata.support.ActivityInjectorCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ConfirmRegistrationBaseActivity<VB extends ViewBinding> extends BaseActivity<VB>
    implements ComponentManagerHolder {
  /**
   * Remains null unless onCreate finds a GeneratedComponentManager application, so the clear in
   * onDestroy is guarded.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile, paired with the lock below, so that a thread that skips the lock still sees a
   * completely constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // New extras are set only on an invalid holder; a valid one is left untouched.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Flag that limits inject to a single effective run per activity instance.
   */
  private boolean injected = false;

  public ConfirmRegistrationBaseActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Hooked up during construction, before any context exists, so that the callback fires as soon
    // as one is available.
    addOnContextAvailableListener(new ActivityInjectorCallback(this, 5));
  }

  public final ActivityComponentManager componentManager() {
    // Lazy creation under double-checked locking: the outer test avoids locking on later calls,
    // and the inner test keeps concurrent first calls from building two managers.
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
    // View models come from Hilt's activity factory, with the superclass factory passed in as its
    // delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ConfirmRegistrationComponent component = (ConfirmRegistrationComponent) generatedComponent();
      ConfirmRegistrationActivity activity = (ConfirmRegistrationActivity) this;
      component.getClass();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The superclass is created first; the component manager is asked for its saved-state holder
    // only afterwards.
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
