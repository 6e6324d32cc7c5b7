/*
 * Gives the parent-data detail activity a lazily created component manager, a saved-state holder
 * bound to its lifecycle, and field injection of its preferencesHelper. The constructor registers
 * a context-available listener, onCreate fetches the holder through the manager, and onDestroy
 * clears it. inject() and the holder setup both reach the manager through componentManager(),
 * which creates it on first use.
 */
package app.parentdata.detail;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.personalData.DetailParentDataActivity;

import app.di.AppComponent;

import app.ui.BaseActivity;

import auth.storage.LoginStorage;

import concurrency.ViewFinder;

import dagger.hilt.internal.GeneratedComponentManager;

import hiltmanagers.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import listeners.ContextAvailableListener;

public abstract class DetailParentDataHiltBase<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {
    /**
     * Volatile so a manager assigned inside the lock is seen by threads that read it outside the
     * lock.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public DetailParentDataHiltBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered from the constructor with the value 16, so the listener is in place before
        // any lifecycle callback runs.
        addOnContextAvailableListener(new ContextAvailableListener(this, 16));
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock so two threads that both saw null do not each create a
                // manager.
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
        // Later calls return at once, so preferencesHelper is assigned at most once per activity.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component is read as an AppComponent whose singletonComponent's
        // preferencesHelperProvider supplies the LoginStorage stored on the activity.
        BaseFragment2 baseFragment2 = (BaseFragment2) generatedComponent();
        ((DetailParentDataActivity) this).preferencesHelper = (LoginStorage) ((AppComponent) baseFragment2).singletonComponent.preferencesHelperProvider.get();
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
