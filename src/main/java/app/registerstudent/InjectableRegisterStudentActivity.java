/*
 * Base activity that sets up Hilt injection for the register-student screen. The constructor
 * registers a context-available listener (ActivityInjectorCallback with 7). The component manager
 * is created lazily and shared across threads. onCreate prepares the saved-state holder, which
 * onDestroy clears. The default view model factory is passed through ViewFinder.wrapFactory before
 * use.
 */
package app.registerstudent;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.studentdata.support.ActivityInjectorCallback;
import app.ui.BaseActivity;

import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentActivity;

import components.GeneratedComponentHost;
import managers.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import runtime.ViewFinder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableRegisterStudentActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentHost {
    /**
     * Volatile, so the double-checked locking in componentManager hands a fully built instance to
     * other threads.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Once set, it makes every later call to inject return at once.
     */
    private boolean injected = false;

    public InjectableRegisterStudentActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so that it is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 7));
    }

    private void initSavedStateHandleHolder() {
        // The holder is set up only when the application is a generated component manager;
        // otherwise it stays null, which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = ((ComponentManager) componentManager()).getSavedStateHandleHolder();
            // An invalid holder is given the default creation extras so that saved-state handles
            // can be built for this activity.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ComponentManager componentManager() {
        // The first check skips the lock once the manager exists; the second stops two threads
        // that both saw null from building two managers.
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
     * Subclasses may override this; componentManager calls it at most once per activity instance.
     */
    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewFinder.wrapFactory((InjectableRegisterStudentActivity) this, (ViewModelProvider.Factory) super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (injected) return;
        injected = true;
        // Only the component and the activity type are checked here.
        RegisterStudentActivity_GeneratedInjector injector = (RegisterStudentActivity_GeneratedInjector) generatedComponent();
        RegisterStudentActivity activity = (RegisterStudentActivity) this;
        injector.getClass();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate so that the application and the creation extras can be read.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is null when the application is not a generated component manager, and then
        // clearing is skipped.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
