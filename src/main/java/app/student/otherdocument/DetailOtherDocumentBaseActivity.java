/*
 * Base activity that attaches a Hilt activity component to the other-document detail screen. The
 * constructor adds a ComponentInjector as a context-available listener. A lazily created
 * ActivityComponentManager is the single source for the generated component and the saved-state
 * holder. The default view-model factory is routed through Hilt. Saved-state setup happens after
 * super.onCreate, and cleanup happens after super.onDestroy.
 */
package app.student.otherdocument;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.otherDocument.DetailOtherDocumentStudentDataActivity;

import hiltcomponents.ComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.educationdetail.ComponentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DetailOtherDocumentBaseActivity<VB extends ViewBinding> extends BaseActivity<VB>
    implements ComponentManagerHolder {
  /**
   * Only onCreate sets this, and only under a GeneratedComponentManager application; a null value
   * tells onDestroy there is nothing to clear.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so that the lock-free read in componentManager cannot observe a half-built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // The activity's default creation extras are given to the holder only when it is invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Set on the first inject call, so later calls do nothing.
   */
  private boolean injected = false;

  public DetailOtherDocumentBaseActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added in the constructor so that it is registered before the activity receives its context.
    addOnContextAvailableListener(new ComponentInjector(this, 2));
  }

  public final ActivityComponentManager componentManager() {
    // Checked twice, outside and inside the lock: later calls return without locking, and
    // simultaneous first calls still produce only one manager.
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
   * Overridable hook that componentManager calls at most once per activity to build the manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the inherited factory, so view models are created through the
    // component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      DetailDocumentComponent component = (DetailDocumentComponent) generatedComponent();
      DetailOtherDocumentStudentDataActivity activity = (DetailOtherDocumentStudentDataActivity) this;
      component.getClass();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The saved-state holder is obtained only after the superclass has finished creating the
    // activity.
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
