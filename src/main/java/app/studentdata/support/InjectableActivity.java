/*
 * Base activity that sets up Hilt injection for the student-data dashboard. Its constructor
 * registers an ActivityInjectorCallback with code 0, which calls inject() once a context is
 * available. The component manager is created lazily and shared by generatedComponent(), inject()
 * and the saved-state setup in onCreate, and onDestroy clears the saved-state holder obtained
 * there.
 */
package app.studentdata.support;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.dashboardStudentData.DashboardStudentDataActivity;

import app.ui.BaseActivity;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableActivity<VB extends ViewBinding> extends BaseActivity<VB> implements sf.b_2 {
    // Manager of the generated Hilt component.
    private volatile qf.b_2 componentManager;

    // Lock used to guard the creation of the component manager.
    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Makes inject() run its body once: only the first call reaches generatedComponent().
     */
    private boolean injected = false;

    public InjectableActivity() {
        super();
        _initHiltInternal();
    }

    // Registers the injection callback that runs once a context is available.
    private void _initHiltInternal() {
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 0));
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException unless the component implements
            // DashboardStudentDataInjector and this instance is a DashboardStudentDataActivity.
            DashboardStudentDataInjector injector = (DashboardStudentDataInjector) generatedComponent();
            DashboardStudentDataActivity activity = (DashboardStudentDataActivity) this;
            // Nothing is injected; only the casts and this null check remain.
            injector.getClass();
        }
    }

    private void initSavedStateHandleHolder() {
        // When the Application does not implement GeneratedComponentManager the holder stays null,
        // which is why onDestroy checks for null before clearing.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager()
              .b();
            if (this.savedStateHandleHolder.isInvalid()) {
              this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
      }

  public final qf.b_2 componentManager() {
    // The outer check skips the lock once the manager exists. The inner check stops a thread that
    // waited on the lock from creating a second manager, and the volatile field lets other threads
    // see the finished object.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }
    
    /**
     * Creates the component manager. This method can be overridden to change the creation behavior.
     */
    public qf.b_2 createComponentManager() {
        return new qf.b_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the holder is set up only after the base activity's own
        // creation has completed.
        this.initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
          this.savedStateHandleHolder.clear();
        }
      }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return  DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
