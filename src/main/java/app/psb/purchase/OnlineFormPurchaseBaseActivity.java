/*
 * Base activity that wires the purchase screen into dependency injection. The constructor
 * registers a ComponentInjector that runs once a context is available. The component manager is
 * created lazily and shared by generatedComponent and the view-model factory. inject fills the
 * activity's fields once from that component. onCreate prepares a SavedStateHandleHolder, and
 * onDestroy clears it, so the two lifecycle calls must keep calling super in this order.
 */
package app.psb.purchase;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;

import app.ui.BaseActivity;

import auth.storage.LoginStorage;

import com.dalrevo.educationalapp.android.modules.ui.psb.onlineFormPurchase.OnlineFormPurchaseActivity;

import app.educationdetail.ComponentInjector;

import managers.ComponentManager;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import support.ViewFinder;

public abstract class OnlineFormPurchaseBaseActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * manager to every thread.
     */
    private volatile ComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Guards inject so the fields are set only on the first call.
     */
    private boolean injected = false;

    public OnlineFormPurchaseBaseActivity() {
        super();

        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener fires when the activity's context becomes available, before onCreate, which
        // lets injection run before any subclass code uses the fields.
        addOnContextAvailableListener(new ComponentInjector(this, 22));
    }

    private void initSavedStateHandleHolder() {
        // Skipped when the application is not a component manager, leaving the holder null, which
        // onDestroy tolerates.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        savedStateHandleHolder = componentManager().createSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            // An invalid holder is given the activity's default view-model creation extras.
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @NonNull
    public final ComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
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
     * Creates the component manager. This method can be overridden to provide a custom component manager.
     * @see ComponentManager
     */
    @NonNull
    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models get created through ViewFinder with this
        // activity.
        return ViewFinder.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException if the component or the concrete activity is of
            // another type. The login storage comes from the singleton component's provider.
            DetailDocumentComponent component = ((DetailDocumentComponent) generatedComponent());
            OnlineFormPurchaseActivity activity = (OnlineFormPurchaseActivity) this;
            activity.preferencesHelper = (LoginStorage) ((AppComponent)component).singletonComponent.preferencesHelperProvider.get();
        }
    }

    

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so getApplication and the creation extras are ready.
        initSavedStateHandleHolder();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
