/*
 * Base activity for FenreVexActivity that connects it to Dagger Hilt. A ComponentInjector is
 * registered in the constructor. One lazily created ComponentManager backs component lookups and
 * the SavedStateHandleHolder set up in onCreate, and onDestroy clears that holder. The default
 * ViewModel factory is wrapped by ViewFinder.
 */
package fenreVex;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.educationdetail.ComponentInjector;

import app.ui.BaseActivity;

import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.fullPayment.FenreVexActivity;

import components.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import injection.ComponentProvider;

import runtime.ViewFinder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class FenreVexBaseActivity extends BaseActivity implements ComponentProvider {

    /**
     * volatile, so the unsynchronized null check in componentManager() sees a manager published by
     * another thread.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Once set to true, inject() does nothing on later calls.
     */
    private boolean injected = false;
    /**
     * Null unless the application implements GeneratedComponentManager.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public FenreVexBaseActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered during construction so that it runs once the context becomes available.
        addOnContextAvailableListener(new ComponentInjector(this, 26));
    }

    private void initSavedStateHandleHolder() {
        // When the application does not implement GeneratedComponentManager, no holder is obtained
        // and onDestroy skips clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Double-checked locking makes every caller share one manager, and only the first creation
     * takes the lock.
     */
    public final ComponentManager componentManager() {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewFinder.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only the first call runs. The casts throw ClassCastException if the component is not a
     * ProfileSource or this is not FenreVexActivity.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ProfileSource component = ((ProfileSource) generatedComponent());
            FenreVexActivity fenreVexActivity = (FenreVexActivity) this;
            component.getClass();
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
        // The null check covers the case where initSavedStateHandleHolder assigned nothing.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public ComponentManager generatedComponentManager() {
        return componentManager();
    }
}
