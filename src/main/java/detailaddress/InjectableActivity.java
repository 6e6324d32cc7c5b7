/*
 * Base activity for the student address detail screen that connects it to Hilt. The constructor
 * registers a ContextAvailableListener built with this activity. A lazily created ComponentManager
 * supplies the generated component and the SavedStateHandleHolder, and the default ViewModel
 * factory is wrapped by ViewFinder. onCreate reads the holder from the manager, and onDestroy
 * clears it.
 */
package detailaddress;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;
import databinding.DetailAddressStudentDataBinding;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.address.DetailAddressStudentDataActivity;

import listeners.ContextAvailableListener;

import components.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import coroutines.ViewFinder;

public abstract class InjectableActivity extends BaseActivity<DetailAddressStudentDataBinding> implements GeneratedComponentManager {

  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully constructed
   * manager to threads that skip the lock.
   */
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run its body at most once per activity instance.
   */
  private boolean injected = false;

  /**
   * Stays null unless onCreate finds an application implementing GeneratedComponentManager, which
   * is why onDestroy checks for null.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  public InjectableActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available.
    addOnContextAvailableListener(new ContextAvailableListener(this, 27));
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder is given the default ViewModel creation extras; a valid one keeps
      // what it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ComponentManager componentManager() {
    // The unlocked check skips synchronization once the manager exists. The second check under the
    // lock stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable factory, reached at most once per activity through componentManager.
   */
  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewFinder.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The cast throws ClassCastException if the component is not a DetailDocumentComponent.
      // getClass throws NullPointerException if generatedComponent returned null.
      DetailDocumentComponent component = (DetailDocumentComponent) generatedComponent();
      DetailAddressStudentDataActivity activity = (DetailAddressStudentDataActivity) this;
      component.getClass();
    }
  }

  @Override
  public void onCreate(android.os.Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public GeneratedComponentManager componentManager_2() {
    return componentManager();
  }
}
