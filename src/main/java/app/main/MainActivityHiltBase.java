/*
 * Gives the main screen's activity a lazily created component manager and a saved-state holder
 * bound to its lifecycle. The constructor registers a context-available listener, onCreate fetches
 * the holder through the manager, and onDestroy clears it. generatedComponent() and the holder
 * setup both go through componentManager(), so whichever runs first creates the manager.
 */
package app.main;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalrevo.educationalapp.android.modules.ui.main.MainActivity;

import app.ui.BaseActivity;

import concurrency.ViewFinder;

import dagger.hilt.internal.GeneratedComponentManager;

import hiltmanagers.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import listeners.ContextAvailableListener;

public abstract class MainActivityHiltBase extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so a manager assigned inside the lock is seen by threads that read it outside the
     * lock.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public MainActivityHiltBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered from the constructor with the value 7, so the listener is in place before any
        // lifecycle callback runs.
        addOnContextAvailableListener(new ContextAvailableListener(this, 7));
    }

    private void initSavedStateHandleHolder() {
        // When the application is not a GeneratedComponentManager, the holder stays null and
        // onDestroy skips clearing it.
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
        // Later calls return at once, so the component is read at most once per activity.
        if (this.injected) {
            return;
        }
        this.injected = true;
        HomeRepository homeRepository = (HomeRepository) generatedComponent();
        MainActivity mainActivity = (MainActivity) this;
        homeRepository.getClass();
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
