/*
 * Hilt wiring for the after-graduate detail activity. The constructor registers a
 * context-available listener, the component comes from a component manager built lazily on first
 * use, and view models are created through a Hilt-wrapped default factory. In onCreate, when the
 * application is a generated component manager, the saved-state holder is taken from the component
 * manager and given the default creation extras if it reports itself invalid; onDestroy clears it.
 */
package app.detail.education;

import androidx.viewbinding.ViewBinding;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.educationAfterGraduate.DetailEducationAfterGraduateActivity;

import listeners.ContextAvailableListener;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for the after-graduate detail screen. It creates its component lazily and wraps the default
 * view-model factory through DefaultViewModelFactories.getActivityFactory.
 */
public abstract class DetailEducationAfterGraduateBaseActivity<VB extends ViewBinding> extends BaseActivity<VB> implements sf.b_2 {
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile qf.b_2 componentManager;
    /**
     * Makes inject run its body at most once per activity instance.
     */
    private boolean injected = false;
    /**
     * Stays null when the application is not a generated component manager, which is why onDestroy
     * checks it before clearing.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public DetailEducationAfterGraduateBaseActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so the listener exists before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ContextAvailableListener(this, 29));
    }

    private void initSavedStateHandleHolder() {
        Application application = this.getApplication();
        boolean isHiltApp = application instanceof GeneratedComponentManager;
        if (isHiltApp) {
            // Reached only for a Hilt application, since the holder is obtained from the component
            // manager.
            this.savedStateHandleHolder = this.componentManager().b();

            boolean isStateHandleHolderInvalid = this.savedStateHandleHolder.isInvalid();

            if (isStateHandleHolderInvalid) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    public final qf.b_2 componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second read inside the lock stops two threads from each creating one.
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
     * Overridable creation hook; componentManager calls it at most once per activity.
     */
    public qf.b_2 createComponentManager() {
        return new qf.b_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the superclass factory instead of replacing it, so the Hilt factory receives the
        // default one.
        return DefaultViewModelFactories.getActivityFactory(this, defaultProviderFactory);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            DetailEducationAfterGraduateComponent detailEducationAfterGraduateComponent = ((DetailEducationAfterGraduateComponent) generatedComponent());
            DetailEducationAfterGraduateActivity activity = (DetailEducationAfterGraduateActivity) this;

            detailEducationAfterGraduateComponent.getClass();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the holder is set up on an activity that has completed
        // base creation.
        this.initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
