/*
 * Base activity that joins the parent-profile screen to Hilt. The component manager is created
 * lazily under a lock, and a context-available listener is registered at construction. A
 * saved-state holder is prepared after super.onCreate and cleared in onDestroy. inject() fills the
 * activity's preferencesHelper with a LoginStorage from the app's singleton provider, and its flag
 * makes later calls do nothing.
 */
package profile.parent.coroutines;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;

import app.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;

import auth.storage.LoginStorage;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.ProfileParentDataActivity;

import listeners.ContextAvailableListener;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ProfileParentDataActivityBase<VB extends ViewBinding> extends BaseActivity<VB> implements sf.b_2 {

    /**
     * Volatile so the unsynchronized first null check in componentManager() sees a fully built
     * manager.
     */
    private volatile qf.b_2 componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock;
    private boolean injected;


    public ProfileParentDataActivityBase() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Called after the lock and flag are set, so both exist before the listener is registered.
        _initHiltInternal();
    }


    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 12));
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().b();
            // Extras are set only when the holder reports itself invalid; with a non-component
            // application the holder stays null and onDestroy skips clearing it.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }


    public final qf.b_2 componentManager() {
        if (componentManager == null) {
            // The second null check under the lock keeps racing threads from creating two
            // managers.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public qf.b_2 createComponentManager() {
        return new qf.b_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Injects the activity's fields from the generated component.
    public void inject() {
        if (!injected) {
            injected = true;

            ProfileSource component = (ProfileSource) this.generatedComponent();

            ProfileParentDataActivity activity = (ProfileParentDataActivity) this;

            // The component must be both a ProfileSource and an AppComponent, and this a
            // ProfileParentDataActivity, or a ClassCastException is thrown.
            AppComponent appComponent = (AppComponent) component;
            activity.preferencesHelper = (LoginStorage) appComponent.singletonC.loginStorageProvider.get();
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
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
