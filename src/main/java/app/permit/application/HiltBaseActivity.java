/*
 * Base activity that ties Hilt's component manager into the activity lifecycle. The component
 * manager is built lazily under double-checked locking and shared by generatedComponent, inject
 * and the saved-state setup. A listener is added in the constructor and runs once a context is
 * available. onCreate fetches the SavedStateHandleHolder and onDestroy clears it. The default
 * ViewModel factory is passed through ViewFinder.wrapFactory before use.
 */
package app.permit.application;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;

import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.form.FormGarveToActivity;

import listeners.ContextAvailableListener;

import managers.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import runtime.ViewFinder;

public abstract class HiltBaseActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {
    /**
     * volatile so the unlocked null check in componentManager sees a fully assigned reference.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public HiltBaseActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 4));
    }

    private void initSavedStateHandleHolder() {
        // Only when the Application is itself a component manager is the holder fetched; otherwise
        // it stays null and onDestroy skips clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the first check skips the lock once the manager exists, and the
     * second, inside the lock, stops two threads from each creating one.
     */
    public final ComponentManager componentManager() {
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

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewFinder.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The injected flag makes every call after the first a no-op, so the component is fetched at
     * most once.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException if the component is not this injector or the subclass is
            // not FormGarveToActivity.
            FormGarveToActivity_GeneratedInjector injector = (FormGarveToActivity_GeneratedInjector) generatedComponent();
            FormGarveToActivity activity = (FormGarveToActivity) this;
            injector.getClass();
        }
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
