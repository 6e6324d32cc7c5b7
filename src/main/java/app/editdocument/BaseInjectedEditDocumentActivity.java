/*
 * Base for the document-editing activity that supplies Dagger Hilt injection and a saved-state
 * holder. The constructor registers a context-available listener. A component manager, created
 * lazily under a lock, backs generatedComponent, inject and the saved-state setup. onCreate
 * fetches the SavedStateHandleHolder when the application itself manages components, and gives it
 * creation extras if it is invalid; onDestroy clears it. inject runs once and stores the login
 * storage on the EditProfileParentDocumentActivity subclass.
 */
package app.editdocument;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editDocument.EditProfileParentDocumentActivity;
import components.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.di.AppComponent;
import listeners.ContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import runtime.ViewFinder;
import auth.storage.LoginStorage;
import app.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;

/**
 *    Base activity class that provides:
 *    - Hilt dependency injection
 *    - Activity-scoped injection
 *    - SavedStateHandle initialization
 *
 */
public abstract class BaseInjectedEditDocumentActivity<VB extends ViewBinding, VM>
        extends BaseActivity<VB>
        implements GeneratedComponentManager {

    /**
     * Volatile so the unlocked check in componentManager only sees a fully constructed manager.
     */
    private volatile ComponentManager componentManager;

    /**
     * Stays null when the application does not implement GeneratedComponentManager, which is why
     * onDestroy checks it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Registering in the constructor puts the listener in place before ComponentActivity announces
     * context availability during onCreate.
     */
    public BaseInjectedEditDocumentActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 18));
    }

    private void initSavedStateHandleHolder() {
        // Without an application-level component manager there is nothing to ask for a holder, so
        // the field stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager()
                    .getSavedStateHandleHolder();

            // An invalid holder is given this activity's default view-model creation extras; a
            // valid one keeps what it already has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ComponentManager componentManager() {
        // Double-checked locking ensures createComponentManager runs at most once per activity.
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
     * Overridable; it is called only from componentManager while the lock is held.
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
        return ViewFinder.wrapActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set first, so a repeated call does nothing. The casts mean only an
        // EditProfileParentDocumentActivity whose component is also an AppComponent can complete
        // injection.
        if (!injected) {
            injected = true;
            EditProfileParentDocumentComponent component =
                    (EditProfileParentDocumentComponent) generatedComponent();

            ((EditProfileParentDocumentActivity) this).preferencesHelper = (LoginStorage) ((AppComponent) component).singletonC.loginStorageProvider.get();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, including re-creation, so each new activity instance sets up its
        // own holder.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when onCreate skipped the holder setup.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
