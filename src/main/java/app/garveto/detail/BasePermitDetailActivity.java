/*
 * Base activity for DetailGarveToActivity that owns a lazily built ComponentManager and the
 * SavedStateHandleHolder taken from it. The constructor registers a ContextAvailableListener, and
 * generatedComponent and initSavedStateHandleHolder both go through componentManager(), so one
 * manager instance serves the activity's whole life. The holder is set up in onCreate only after
 * super.onCreate has run, and it is cleared in onDestroy after super.onDestroy.
 */
package app.garveto.detail;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;

import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.detail.DetailGarveToActivity;

import listeners.ContextAvailableListener;

import managers.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import dispatch.ViewFinder;

public abstract class BasePermitDetailActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {
    /**
     * Declared volatile so the double-checked initialisation in componentManager() hands other
     * threads a fully built manager.
     */
    private volatile ComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject() do its work at most once per instance; the flag is not guarded by a lock.
     */
    private boolean injected = false;

    private void registerContextListener() {
        // Registered from the constructor so the listener is in place before the activity's
        // context becomes available; the value 3 is passed to ContextAvailableListener as is.
        addOnContextAvailableListener(new ContextAvailableListener(this, 3));
    }

    public BasePermitDetailActivity() {
        registerContextListener();
    }

    public void inject() {
        if (injected) return;

        injected = true;
        // Any subclass other than DetailGarveToActivity fails this cast.
        DetailGarveToActivity activity = (DetailGarveToActivity) this;
        PermitDetailComponent component = (PermitDetailComponent) generatedComponent();
        // The call dereferences the component, so a null component throws NullPointerException
        // here.
        component.getClass();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Overridable factory; componentManager() calls it at most once, under componentManagerLock.
     */
    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    /**
     * Double-checked locking: the unlocked read skips the lock once the field is set, and the
     * second check inside the lock stops two racing threads from both creating a manager.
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
        // The superclass default factory is handed to ViewFinder together with this activity, and
        // the factory built there is returned.
        ViewModelProvider.Factory sample = super.getDefaultViewModelProviderFactory();
        return ViewFinder.createViewModelFactory(this, sample);
    }

    private void initSavedStateHandleHolder() {
        // When the Application does not implement GeneratedComponentManager,
        // savedStateHandleHolder stays null, and onDestroy then skips clear().
        boolean ok = getApplication() instanceof GeneratedComponentManager;
        if (!ok) return;

        SavedStateHandleHolder simple = componentManager().savedStateHandleHolder();
        savedStateHandleHolder = simple;

        // Only an invalid holder gets the activity's default view-model creation extras; a valid
        // one keeps what it has.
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

        // Null when initSavedStateHandleHolder returned early, or when onCreate never reached it.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
