/*
 * Base activity for DetailParentAddressDataActivity that creates its ComponentManager lazily and
 * keeps the SavedStateHandleHolder obtained from it. The listener is registered from the
 * constructor, onCreate fetches the holder after super.onCreate, and onDestroy clears it after
 * super.onDestroy. generatedComponent, inject and initSavedStateHandleHolder all reach the single
 * manager through componentManager().
 */
package app.parentaddress.detail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.address.DetailParentAddressDataActivity;

import listeners.ContextAvailableListener;

import managers.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import dispatch.ViewFinder;

public abstract class BaseParentAddressActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in componentManager() publishes a fully
     * constructed manager.
     */
    private volatile ComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    /**
     * Stops a second inject() call from repeating the cast and the component lookup; the flag is
     * not thread-safe.
     */
    private boolean injected = false;

    private void registerContextListener() {
        // The value 13 is passed unchanged to ContextAvailableListener; registering from the
        // constructor puts the listener in place before the context is ready.
        addOnContextAvailableListener(new ContextAvailableListener(this, 13));
    }

    public BaseParentAddressActivity() {
        registerContextListener();
    }

    public void inject() {
        if (injected) return;

        injected = true;
        // The cast throws ClassCastException for any subclass that is not
        // DetailParentAddressDataActivity.
        DetailParentAddressDataActivity activity = (DetailParentAddressDataActivity) this;
        ParentAddressComponent component = (ParentAddressComponent) generatedComponent();
        // Dereferences the component, so a null component fails here with NullPointerException.
        component.getClass();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Called only from componentManager(), at most once per activity, while holding
     * componentManagerLock.
     */
    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    /**
     * The first check avoids locking once the manager exists, and the second check inside the lock
     * stops concurrent callers from each building a manager.
     */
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory sample = super.getDefaultViewModelProviderFactory();
        // Passes this activity and the superclass default factory to ViewFinder, which builds the
        // factory that is returned.
        return ViewFinder.createViewModelFactory(this, sample);
    }

    private void initSavedStateHandleHolder() {
        boolean ok = getApplication() instanceof GeneratedComponentManager;
        // Skipped when the Application is not a GeneratedComponentManager, which leaves the holder
        // null for onDestroy.
        if (!ok) return;

        SavedStateHandleHolder simple = componentManager().savedStateHandleHolder();
        savedStateHandleHolder = simple;

        // The activity's default view-model creation extras are supplied only when the holder
        // reports itself invalid.
        if (simple.isInvalid()) {
            simple.setExtras(getDefaultViewModelCreationExtras());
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

        // Guards against the case where no holder was set up in onCreate.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
