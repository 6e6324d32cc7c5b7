/*
 * Base activity that lazily creates a Hilt-style component manager and uses it to fill a
 * SplashActivity's fields once. The constructor registers a listener for when the context becomes
 * available. onCreate then takes the saved-state holder from the component manager, and onDestroy
 * clears it. componentManager() uses double-checked locking on a volatile field, so concurrent
 * callers share a single manager. The default ViewModel factory is wrapped through ViewFinder
 * around the superclass factory.
 */
package app.splash.inject;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.firestore.FirebaseFirestore;
import com.dalrevo.educationalapp.android.modules.ui.splash.SplashActivity;

import app.di.AppComponent;
import app.di.AppComponent2;
import manager.ComponentManager;
import auth.storage.LoginStorage;
import app.studentdata.support.ActivityInjectorCallback;
import app.ui.BaseActivity;
import view.ViewFinder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivity<VB extends ViewBinding> extends BaseActivity<VB> implements sf.b_2 {
    private SavedStateHandleHolder savedStateHandleHolder;
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject() so the fields are assigned only on the first call; later calls do nothing.
     */
    private boolean injected = false;

    public HiltBaseActivity() {
        _initHiltInternal();
    }

    /**
     * Registering from the constructor puts the listener in place before any context-available
     * event fires.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 8));
    }

    private void initSavedStateHandleHolder() {
        // When the application is not a GeneratedComponentManager, the holder stays null and
        // onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ComponentManager componentManager() {
        // First check without the lock keeps later calls cheap; the second check inside the lock
        // stops two threads both creating a manager.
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
     * Not final, so subclasses can supply a different manager; it is called at most once per
     * activity through componentManager().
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
        return ViewFinder.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // These casts hold only when this activity is a SplashActivity and its generated
            // component is also an AppComponent; otherwise they throw ClassCastException.
            SplashComponent splashComponent = (SplashComponent) generatedComponent();
            SplashActivity self = (SplashActivity) this;
            AppComponent appComponent = (AppComponent) splashComponent;
            AppComponent2 singletonC = appComponent.singletonC;
            self.preferencesHelper = (LoginStorage) singletonC.preferencesHelperProvider.get();
            self.firestore = (FirebaseFirestore) singletonC.firestoreProvider.get();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the holder is bound only once base creation has finished.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reads the field into a local so the null check and the clear() call act on the same
        // reference.
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
