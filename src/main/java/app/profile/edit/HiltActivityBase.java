/*
 * Gives a view-bound activity lazy access to a Hilt-style generated component, which it uses to
 * build the default ViewModel factory and to fill in the preferences field. It also keeps a
 * SavedStateHandleHolder across the lifecycle. The constructor registers a context-available
 * listener, onCreate fetches the holder from the component manager, and onDestroy clears it. The
 * component manager is created once and shared by every later lookup.
 */
package app.profile.edit;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.other.EditProfileParentOtherDataActivity;

import components.GeneratedComponentHolder;
import app.di.AppComponent;
import listeners.ContextAvailableListener;
import managers.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import auth.storage.LoginStorage;
import runtime.ViewModelFactories;
import app.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltActivityBase<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentHolder {
    /**
     * componentManager() reads this field without the lock first, and volatile makes a manager
     * published by one thread visible to the others.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public HiltActivityBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered from the constructor, so the listener is already in place when the activity's
        // context becomes available.
        addOnContextAvailableListener(new ContextAvailableListener(this, 22));
    }

    private void initSavedStateHandleHolder() {
        // When the application is not a generated component manager this is skipped and the holder
        // stays null, which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHolder = componentManager().getSavedStateHolder();
            this.savedStateHandleHolder = savedStateHolder;
            if (savedStateHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * The check outside the lock avoids locking after the first call. The second check inside the
     * lock stops two racing threads from each creating a manager.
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The injected flag makes repeated calls inject only once. The casts assume that this instance
     * is EditProfileParentOtherDataActivity and that the component is both ParentOtherDataInjector
     * and AppComponent; any other subclass throws ClassCastException.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ParentOtherDataInjector injector = (ParentOtherDataInjector) generatedComponent();
            // Field injection of the preferences helper from the singleton component.
            ((EditProfileParentOtherDataActivity) this).preferencesHelper = (LoginStorage) ((AppComponent) injector).singletonComponent.preferencesHelperProvider.get();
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
