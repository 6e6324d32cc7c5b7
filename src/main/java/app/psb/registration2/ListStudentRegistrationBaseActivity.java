/*
 * Gives its subclass a lazily built ComponentManager and lets that manager feed the view-model
 * factory and the saved-state holder. The constructor registers an injection callback, and the
 * manager is built on first demand, then shared by generatedComponent, inject and the saved-state
 * setup in onCreate. onCreate runs the superclass first and then fetches the holder. onDestroy
 * clears the holder only if onCreate stored one.
 */
package app.psb.registration2;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.studentdata.support.ActivityInjectorCallback;
import app.ui.BaseActivity;

import com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration.ListStudentRegistrationActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import managers.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import runtime.ViewFinder;

public abstract class ListStudentRegistrationBaseActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {
    /**
     * Final and set in the constructor, so every thread locks the same object when the manager is
     * first created.
     */
    private final Object componentManagerLock;
    /**
     * volatile so a manager published inside the lock is seen fully built by threads that read it
     * outside the lock.
     */
    private volatile ComponentManager componentManager;
    /**
     * Set by the first inject call so later calls return at once.
     */
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public ListStudentRegistrationBaseActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        registerInjector();
    }

    private void registerInjector() {
        
        // Registered in the constructor so the callback is already in place when the context
        // becomes available, which happens before onCreate.
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 6));
    }

    private void initSavedStateHandleHolder() {
        // The holder is fetched only when the application itself is a GeneratedComponentManager;
        // otherwise the field stays null and onDestroy skips clearing. An invalid holder is given
        // the default view-model creation extras.
        if ((getApplication() instanceof GeneratedComponentManager) && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ComponentManager componentManager() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the locked test stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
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
        return ViewFinder.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the component and the activity are only resolved
            ListStudentRegistrationComponent component = (ListStudentRegistrationComponent) generatedComponent();
            ListStudentRegistrationActivity activity = (ListStudentRegistrationActivity) this;
            component.getClass();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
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
