/*
 * Generic base activity that hooks ListExtracurricularActivity into Dagger Hilt for any
 * ViewBinding type. The constructor registers an ActivityInjectorCallback. A lazily created
 * ComponentManager serves component lookups and supplies the SavedStateHandleHolder set up in
 * onCreate, and onDestroy clears that holder. The default ViewModel factory is wrapped through
 * ViewFinder.
 */
package torvaVo;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.studentdata.support.ActivityInjectorCallback;

import app.ui.BaseActivity;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.list.ListExtracurricularActivity;

import components.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import injection.ComponentProvider;

import runtime.ViewFinder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class TorvaVoBaseActivity<VB extends ViewBinding> extends BaseActivity<VB> implements ComponentProvider {

    /**
     * volatile so the lock-free first check in componentManager() sees a manager stored by another
     * thread.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject() a one-time operation.
     */
    private boolean injected = false;
    /**
     * Left null when the application is not a GeneratedComponentManager.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public TorvaVoBaseActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so the callback is in place when the activity's context
        // becomes available. It receives this activity and a fixed int.
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 10));
    }

    private void initSavedStateHandleHolder() {
        // Saved-state setup is skipped entirely unless the application implements
        // GeneratedComponentManager.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Double-checked locking: after the first creation, callers return the stored manager without
     * taking the lock.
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

    /**
     * Runs at most once, under the lock, so an override changes the manager for all component
     * lookups.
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
        return ViewFinder.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The first call alone does work. The casts throw ClassCastException unless the component is a
     * TorvaVoComponent and this is a ListExtracurricularActivity.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            TorvaVoComponent component = ((TorvaVoComponent) generatedComponent());
            ListExtracurricularActivity listExtracurricularActivity = (ListExtracurricularActivity) this;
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
        // Guards against the null left by skipped setup.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public ComponentManager generatedComponentManager() {
        return componentManager();
    }
}
