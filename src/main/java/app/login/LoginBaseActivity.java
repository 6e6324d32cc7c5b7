/*
 * Base for the login screen that connects it to Hilt's generated components. The constructor
 * registers a context-available listener. inject, guarded by a flag, takes the login storage and
 * the Firestore instance from the singleton component and stores them in the LoginActivity fields.
 * The component manager is created lazily under double-checked locking, and both
 * generatedComponent and the saved-state holder setup use it. onCreate sets up that holder after
 * the superclass has run, and onDestroy clears it.
 */
package app.login;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import listeners.ContextAvailableListener;

import auth.storage.LoginStorage;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.ui.BaseActivity;

import async.ViewFinder;

import com.google.firebase.firestore.FirebaseFirestore;
import com.dalrevo.educationalapp.android.modules.ui.login.LoginActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import injection.managers.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class LoginBaseActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {
    /**
     * The field is volatile, so a thread that sees it non-null in the unlocked check also sees a
     * fully built manager.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * The flag makes inject run its body only once. Later calls return without touching the
     * fields.
     */
    private boolean injected = false;

    public LoginBaseActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 6));
    }

    private void initSavedStateHandleHolder() {
        // The holder is fetched only when the application implements GeneratedComponentManager.
        // Otherwise savedStateHandleHolder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder receives the activity's default view-model creation extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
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

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override // injection.GeneratedComponentManager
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
            LoginEntryPoint child = (LoginEntryPoint) generatedComponent();
            // inject casts this to LoginActivity, so calling it on any other subclass throws a
            // ClassCastException.
            LoginActivity loginActivity = (LoginActivity) this;
            AppComponent injectedModule2 = (AppComponent) child;
            AppComponent2 appComponent2 = injectedModule2.singletonC;
            // The storage and Firestore values come from provider fields of the singleton
            // component, read through that component's get calls.
            loginActivity.preferencesHelper = (LoginStorage) appComponent2.addPortfolioViewModelProvider.get();
            loginActivity.firestore = (FirebaseFirestore) appComponent2.completeProspectiveStudentDataViewModelProvider.get();
        }
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
