/*
 * Supplies dependency injection plumbing for the onboarding screen, which must be an
 * OnboardingActivity because inject casts to it. The constructor registers a context-available
 * listener. A component manager is built lazily on first request and yields the generated
 * component that inject reads the preferences helper from. onCreate binds the saved-state holder
 * to default view-model extras, and onDestroy clears it.
 */
package app.ui.onboarding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import listeners.ContextAvailableListener;
import app.component.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.di.AppComponent;
import app.holder.ComponentHolder;
import app.lifecycle.ViewFinder;
import auth.storage.LoginStorage;
import app.ui.BaseActivity;

import com.dalrevo.educationalapp.android.modules.ui.onboarding.OnboardingActivity;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class OnboardingBaseActivity extends BaseActivity implements ComponentHolder {
    /**
     * Created at most once by componentManager(); volatile so the double-checked lock publishes a
     * fully built manager to other threads.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so the preferences helper is assigned only on the first call.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public OnboardingBaseActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Must be registered in the constructor so the listener is in place before the context
        // becomes available during onCreate.
        addOnContextAvailableListener(new ContextAvailableListener(this, 10));
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            ComponentManager componentManager = componentManager();
            this.savedStateHandleHolder = componentManager.getSavedStateHandleHolder();
            // Creation extras are supplied only when the holder reports itself invalid, so an
            // already valid holder keeps its existing extras.
            if (this.savedStateHandleHolder.isInvalid()) {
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
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException unless the generated component is both an
            // OnboardingActivityComponent and an AppComponent, and this instance is an
            // OnboardingActivity.
            OnboardingActivityComponent component = (OnboardingActivityComponent) generatedComponent();
            ((OnboardingActivity) this).preferencesHelper = (LoginStorage) ((AppComponent) component).singletonComponent.preferencesHelperProvider.get();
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
        // Null when the application is not a GeneratedComponentManager, because
        // initSavedStateHandleHolder then never assigns it.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
