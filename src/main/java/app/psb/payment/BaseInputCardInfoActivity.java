package app.psb.payment;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.inputCardInfo.InputCardInfoActivity;

import app.educationdetail.ComponentInjector;

import app.ui.BaseActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for InputCardInfoActivity only: inject() casts this to that class, so any other subclass
 * would fail there with ClassCastException.
 */
public abstract class BaseInputCardInfoActivity<VB extends ViewBinding> extends BaseActivity<VB>
    implements sf.b_2 {

  private SavedStateHandleHolder savedStateHandleHolder;

  private volatile qf.b_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public BaseInputCardInfoActivity() {
    // The injector is registered in the constructor so it runs as soon as a context is available,
    // before onCreate.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new ComponentInjector(
            this,
            27));
  }

  /**
   * The holder is set only when the application implements sf.b_2; otherwise it stays null, which
   * onDestroy checks for.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Double-checked locking: the volatile field publishes the manager to other threads, and the
   * lock ensures it is created at most once.
   */
  public final qf.b_2 componentManager() {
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
   * Creates the component manager. Overridable to provide custom component managers.
   */
  public qf.b_2 createComponentManager() {
    return new qf.b_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
    ) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes repeated calls do nothing after the first.
    if (!injected) {
      injected = true;
      GeneratedActivityComponent component = (GeneratedActivityComponent) generatedComponent();
      InputCardInfoActivity activity = (InputCardInfoActivity) this;
      // Nothing is injected into the activity; the component is only checked for null.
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
    // The holder is null here if the application does not implement sf.b_2.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

}
