/*
 * Sets up the Hilt component for EditProfileSolbeTorDataActivity, for any view binding type. The
 * constructor registers a ComponentInjector with index 20. componentManager() creates one shared
 * manager on first use, under a lock. onCreate fetches and, if needed, seeds the saved-state
 * holder from that manager, and onDestroy clears it.
 */
package app.zalrivel;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editSolbeTor.EditProfileSolbeTorDataActivity;

import concurrency.ViewFinder;

import app.educationdetail.ComponentInjector;

import managers.ComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.ui.BaseActivity;

/**
 * Hilt base for EditProfileSolbeTorDataActivity. Injection runs when a context becomes
 * available, and the component manager is built on first use.
 */
public abstract class EditFavoritesBaseActivity<VB extends ViewBinding> extends BaseActivity<VB>
        implements GeneratedComponentManager {
    /**
     * Written only inside the synchronized block. Being volatile, readers outside the lock see a
     * fully built manager.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Stays null unless the application is a GeneratedComponentManager.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Set before the cast, so later inject() calls do nothing.
     */
    private boolean injected = false;

    public EditFavoritesBaseActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Index 20 is the ComponentInjector case that casts to this class. Another value would
        // cast to a different class and fail.
        addOnContextAvailableListener(new ComponentInjector(this, 20));
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager()
                    .getSavedStateHandleHolder();

            // Extras are given only to a holder that reports itself invalid.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ComponentManager componentManager() {
        // The lock-free first check avoids synchronizing once the manager exists. The check inside
        // the lock stops a second manager being built by a racing thread.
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
     * Subclasses may override this. It runs at most once per instance, from componentManager().
     */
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
        if (!injected) {
            injected = true;
            // Only the component cast remains; there are no members to inject.
            EditProfileSolbeTorDataActivity_GeneratedInjector injector =
                    (EditProfileSolbeTorDataActivity_GeneratedInjector) generatedComponent();
            EditProfileSolbeTorDataActivity act =
                    (EditProfileSolbeTorDataActivity) this;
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
        // Skipped when onCreate did not fetch a holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
