/*
 * Ties ListPortfolioDocumentActivity into Hilt. The constructor registers an
 * ActivityInjectorCallback for when a context becomes available, and componentManager lazily
 * builds one shared qf.b_2. onCreate takes a SavedStateHandleHolder from that manager, and
 * onDestroy clears it. View models come from Hilt's activity factory, which wraps the default
 * factory.
 */
package app.portfolio.ui;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.list.ListPortfolioDocumentActivity;

import app.studentdata.support.ActivityInjectorCallback;
import app.ui.BaseActivity;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PortfolioDocumentBaseActivity<VB extends ViewBinding> extends BaseActivity<VB>
        implements sf.b_2 {

    /**
     * Volatile so the double-checked locking in componentManager publishes a fully built instance
     * to other threads.
     */
    private volatile qf.b_2 componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    private boolean injected = false;

    public PortfolioDocumentBaseActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so the callback is already in place when onCreate
        // dispatches context availability.
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 13));
    }

    private void initSavedStateHandleHolder() {
        // The holder is set up only when the application is a GeneratedComponentManager; otherwise
        // it stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder
                    = componentManager().b();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final qf.b_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public qf.b_2 createComponentManager() {
        return new qf.b_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory
                (this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes the body run at most once per instance. The casts throw
        // ClassCastException if the component or this activity has another type.
        if (!injected) {
            injected = true;
            RegisterStudentComponent component = (RegisterStudentComponent) generatedComponent();
            ListPortfolioDocumentActivity activity = (ListPortfolioDocumentActivity) this;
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
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
