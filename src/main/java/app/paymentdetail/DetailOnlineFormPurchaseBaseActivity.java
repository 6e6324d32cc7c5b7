/*
 * Base activity for the form purchase detail screen that connects it to Hilt dependency injection.
 * The constructor registers an injector that runs once the context is available. A lazily created
 * component manager supplies the generated component to that injector and to the saved state
 * setup. onCreate obtains a SavedStateHandleHolder from the manager, and onDestroy clears it.
 * Subclasses choose the view binding type VB through BaseActivity.
 */
package app.paymentdetail;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.concurrent.ViewFinder;
import app.educationdetail.ComponentInjector;
import app.ui.BaseActivity;

import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.detail.DetailOnlineFormPurchaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import hilt.managers.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class DetailOnlineFormPurchaseBaseActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {

    /**
     * Volatile so the unlocked read in componentManager() sees a fully built manager once another
     * thread has stored it.
     */
    private volatile ComponentManager componentManager;

    /**
     * Guards the one-time creation of the component manager.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Lets inject() run its body at most once per activity instance.
     */
    private boolean injected = false;
    /**
     * Set in onCreate only when the application is a GeneratedComponentManager; otherwise it stays
     * null, which onDestroy checks.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public DetailOnlineFormPurchaseBaseActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injects once the context becomes available
        addOnContextAvailableListener(new ComponentInjector(this, 23));
    }

    /**
     * Takes the holder from the component manager; if the holder reports itself invalid, the
     * activity's default view model creation extras are set on it.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Double-checked locking: the outer null check skips the lock once a manager exists, and the
     * inner one stops two threads from each creating one.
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

    /**
     * Called at most once, from inside the lock in componentManager(); an override can supply a
     * different manager.
     */
    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override // hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to ViewFinder.getActivityFactory, and its result
        // becomes this activity's default view model factory.
        return ViewFinder.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the casts, so a repeat call does nothing even if a cast threw
            // the first time.
            this.injected = true;
            // The component injects nothing here; the casts only check the types
            DetailOnlineFormPurchaseComponent detailOnlineFormPurchaseComponent = (DetailOnlineFormPurchaseComponent) generatedComponent();
            DetailOnlineFormPurchaseActivity detailOnlineFormPurchaseActivity = (DetailOnlineFormPurchaseActivity) this;
            detailOnlineFormPurchaseComponent.getClass();
        }
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // Clears only a holder that onCreate actually stored.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
