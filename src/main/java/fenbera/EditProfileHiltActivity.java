/*
 * Generic base activity for the other-personal-data edit screen that connects it to Hilt. The
 * constructor registers a ComponentInjector as a context-available listener. A lazily built
 * ComponentManager supplies both the generated component and a SavedStateHandleHolder, and the
 * default ViewModel factory is wrapped by ViewFinder. onCreate fetches the holder, giving it
 * default creation extras when it is invalid, and onDestroy clears it.
 */
package fenbera;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.educationdetail.ComponentInjector;
import app.ui.BaseActivity;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.garbeNix.other.EditProfileStudentOtherPersonalDataActivity;

import components.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import coroutines.ViewFinder;

public abstract class EditProfileHiltActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {

  /**
   * Private lock object for the double-checked creation in componentManager, so no other code can
   * hold it.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Volatile so that a thread skipping the lock still sees a fully built manager.
   */
  private volatile ComponentManager componentManager;

  /**
   * Remains null when the application is not a GeneratedComponentManager, hence the null check in
   * onDestroy.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * The first inject call sets this flag, and later calls skip the body.
   */
  private boolean injected = false;

  public EditProfileHiltActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new ComponentInjector(this, 17));
  }

  private void initSavedStateHandleHolder() {
      if ((getApplication() instanceof GeneratedComponentManager)) {
          savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

          if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
      }
  }

  public final ComponentManager componentManager() {
    if (componentManager == null) {
        synchronized (componentManagerLock) {
        // Rechecked under the lock so that two threads passing the first check together create
        // only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }

    return componentManager;
  }

  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewFinder.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
      if (!injected) {
      injected = true;
      // The cast throws ClassCastException for a component of another type, and getClass throws
      // NullPointerException if the component is null.
      EditProfileComponent component = (EditProfileComponent) generatedComponent();
      EditProfileStudentOtherPersonalDataActivity activity = (EditProfileStudentOtherPersonalDataActivity) this;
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
      if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
  /**
   * Returns the same lazily created manager, typed as GeneratedComponentManager.
   */
  public GeneratedComponentManager componentManager_2() {
        return componentManager();
    }
}
