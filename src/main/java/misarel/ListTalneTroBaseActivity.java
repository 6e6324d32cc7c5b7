/*
 * Supplies per-activity wiring for ListTalneTroActivity, generic over its view binding type. It
 * provides a lazily created, lock-guarded ComponentManager whose generated component it exposes,
 * and a SavedStateHandleHolder set up after onCreate and cleared in onDestroy. It also wraps the
 * default ViewModel factory through ViewFinder and has a one-shot inject that casts the component
 * and this activity.
 */
package misarel;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.educationdetail.ComponentInjector;
import app.ui.BaseActivity;

import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.listSSP.ListTalneTroActivity;

import managers.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import concurrent.ViewFinder;

/**
 * Hilt base class for ListTalneTroActivity.
 */
public abstract class ListTalneTroBaseActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {

    private volatile ComponentManager componentManager;
    /**
     * Left null if the Application is not a GeneratedComponentManager; onDestroy checks for that.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public ListTalneTroBaseActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered from the constructor, ahead of the point where the activity's context becomes
        // available.
        addOnContextAvailableListener(new ComponentInjector(ListTalneTroBaseActivity.this, 28));
    }

    private void initSavedStateHandleHolder() {
        if (!(getApplication() instanceof GeneratedComponentManager)) return;
        SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        // Extras are filled in only when the holder reports itself invalid.
        if (holder.isInvalid()) {
            holder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock so that concurrent first callers create only one
                // manager; the volatile field publishes it to the unlocked check.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(ListTalneTroBaseActivity.this);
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
        // The flag is set before the casts, so even a failed first call blocks later ones; a
        // component or subclass of the wrong type throws ClassCastException.
        if (!injected) {
            injected = true;
            BaseActivity_GeneratedInjector component = (BaseActivity_GeneratedInjector) generatedComponent();
            ListTalneTroActivity activity = (ListTalneTroActivity) this;
            component.getClass();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate, so the holder is set up once base creation is done.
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
