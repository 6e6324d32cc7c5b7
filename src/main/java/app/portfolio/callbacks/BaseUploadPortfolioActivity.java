/*
 * Base activity that hooks a view-binding screen into a generated dependency component. The
 * constructor registers a callback that runs once a context is available. The component manager is
 * built lazily and shared by generatedComponent and inject. onCreate fetches a saved-state holder
 * from that manager after super.onCreate, and onDestroy clears it, so the holder lives for one
 * create/destroy cycle.
 */
package app.portfolio.callbacks;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.studentdata.support.ActivityInjectorCallback;

import app.ui.BaseActivity;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.upload.UploadPortfolioDocumentActivity;

import hilt.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import coroutines.ViewFinder;

public abstract class BaseUploadPortfolioActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked null test in componentManager sees a fully built manager
     * written by another thread.
     */
    private volatile ComponentManager componentManager;

    private final Object componentManagerLock;

    private boolean injected;

    private SavedStateHandleHolder savedStateHandleHolder;

    public BaseUploadPortfolioActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered at construction, so the callback is already in place when the activity's
        // context becomes available.
        initializeInjection();
    }

    private void initializeInjection() {
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 15));
    }

    private void initSavedStateHandleHolder() {
        // A holder is fetched only when the application is itself a component manager; otherwise
        // the field stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given the default view-model creation extras before it is used.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second null check under the lock stops two threads that both saw null from
                // each creating a manager.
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
        return ViewFinder.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes the component lookup and casts run at most once per instance.
        if (!this.injected) {
            this.injected = true;
            UploadPortfolioInjector injector = (UploadPortfolioInjector) generatedComponent();
            // Both casts throw ClassCastException unless the component is an
            // UploadPortfolioInjector and this is an UploadPortfolioDocumentActivity.
            UploadPortfolioDocumentActivity activity = (UploadPortfolioDocumentActivity) this;
            injector.getClass();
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
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
