/*
 * Gives an activity Hilt component access and injection; the activity must be an
 * EditProfileParentMainDataActivity, because inject casts this to that class. The component
 * manager is created lazily under double-checked locking and backs both generatedComponent and
 * generatedComponentManager. onCreate sets up the SavedStateHandleHolder after the superclass
 * runs, and onDestroy clears it. The default view-model factory is wrapped through
 * ViewFinder.viewModelFactory.
 */
package parentedit;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;
import auth.storage.LoginStorage;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.main.EditProfileParentMainDataActivity;

import components.ComponentProvider;

import listeners.ContextAvailableListener;

import managers.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import runtime.ViewFinder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltActivityBase<VB extends ViewBinding> extends BaseActivity<VB> implements ComponentProvider {
    /**
     * Declared volatile so the double-checked lazy creation in componentManager publishes a fully
     * built manager to other threads.
     */
    private volatile ComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so the login storage is assigned at most once per activity.
     */
    private boolean injected = false;

    public HiltActivityBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor, so the listener is in place before the activity receives
        // its context.
        addOnContextAvailableListener(new ContextAvailableListener(this, 21));
    }

    private void initSavedStateHandleHolder() {
        // Acts only when the application supplies generated components; extras are attached only
        // while the holder reports itself invalid.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = componentManager().savedStateHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ComponentManager componentManager() {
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
     * Overridable factory, called at most once through componentManager's locked check.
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
        return ViewFinder.viewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The casts require the component to be both a DetailDocumentComponent and an
            // AppComponent, and this to be an EditProfileParentMainDataActivity; otherwise a
            // ClassCastException is thrown.
            DetailDocumentComponent component = (DetailDocumentComponent) generatedComponent();
            ((EditProfileParentMainDataActivity) this).preferencesHelper = (LoginStorage) ((AppComponent) component).singletonC.loginStorageProvider.get();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs only after super.onCreate has completed.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Stays null when onCreate skipped setup because the application had no generated
        // components.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public ComponentManager generatedComponentManager() {
        return componentManager();
    }
}
