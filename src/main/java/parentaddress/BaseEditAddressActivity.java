/*
 * Hilt-style base for the address editing activity. It lazily creates one ComponentManager per
 * activity and uses it for the generated component, wraps the default ViewModel factory, and ties
 * a SavedStateHandleHolder to the activity's lifetime. The constructor registers a
 * ContextAvailableListener. inject fills the login storage field from the app component at most
 * once. onCreate sets up the holder after super.onCreate, and onDestroy clears it.
 */
package parentaddress;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.component.ComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import listeners.ContextAvailableListener;

import app.di.AppComponent;

import app.scope.ViewFinder;

import app.ui.BaseActivity;

import auth.storage.LoginStorage;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editAddressData.EditProfileParentAddressDataActivity;

public abstract class BaseEditAddressActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {
    /**
     * Lock for the double-checked creation in componentManager(). The volatile field makes the
     * finished instance visible to threads that skip the lock.
     */
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private volatile ComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;

    public BaseEditAddressActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 17));
    }

    private void initSavedStateHandleHolder() {
        // Only an application that is itself a GeneratedComponentManager gets a holder. Otherwise
        // savedStateHandleHolder stays null, which the null check in onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder is given this activity's default ViewModel creation extras before
            // it is used.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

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
     * Called at most once per activity, under componentManagerLock, so an override need not guard
     * against repeated creation.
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
        return ViewFinder.createHiltFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Gán phụ thuộc cho activity đúng một lần
    public void inject() {
        // The injected flag makes repeated calls harmless, because only the first call assigns
        // preferencesHelper. Subclasses must be EditProfileParentAddressDataActivity, since this
        // is cast to that type.
        if (!this.injected) {
            this.injected = true;
            ((EditProfileParentAddressDataActivity) this).preferencesHelper = (LoginStorage) ((AppComponent) ((ViewKind) generatedComponent())).singletonC.loginStorageProvider.get();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate returns, so the holder is set up only once the base activity's
        // own creation has finished.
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
