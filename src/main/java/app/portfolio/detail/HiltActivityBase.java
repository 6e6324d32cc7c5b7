/*
 * Base for the portfolio detail activity. It lazily creates one component manager, exposes that
 * manager's generated component, and routes ViewModel creation through Hilt's activity factory
 * wrapped around the default one. The constructor registers a context-available listener. In
 * onCreate, after the superclass runs, the saved-state handle holder is fetched from the manager,
 * but only when the application is a generated component manager. onDestroy clears that holder if
 * one was fetched.
 */
package app.portfolio.detail;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.DetailPortfolioActivity;

import app.studentdata.support.ActivityInjectorCallback;

import app.ui.BaseActivity;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base class of DetailPortfolioActivity.
 */
public abstract class HiltActivityBase<VB extends ViewBinding> extends BaseActivity<VB> implements sf.b_2 {

    /**
     * Volatile so the double-checked read in componentManager() sees a fully built manager from
     * any thread.
     */
    private volatile qf.b_2 componentManager;

    private SavedStateHandleHolder savedStateHandleHolder;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject() so it runs its body at most once per activity instance.
     */
    private boolean injected = false;

    public HiltActivityBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 12));
    }

    private void initSavedStateHandleHolder() {
        // When the application is not a generated component manager, the holder stays null and
        // onDestroy skips clearing it.
        if (!(getApplication() instanceof GeneratedComponentManager)) return;
        savedStateHandleHolder = componentManager().b();
        // An invalid holder is given the activity's default ViewModel creation extras before it is
        // used.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * Double-checked locking: the lock is taken only while the field is null, so
     * createComponentManager() runs at most once even under concurrent calls.
     */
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

    /**
     * Creates the component manager.
     * This can be overridden.
     */
    public qf.b_2 createComponentManager() {
        return new qf.b_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass factory, so ViewModels without Hilt bindings still
        // go through the default path.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (injected) return;
        // The flag is set before the component lookup, so a failing cast below is not retried on a
        // later call.
        injected = true;
        DetailPortfolioActivityInjector component = (DetailPortfolioActivityInjector) generatedComponent();
        DetailPortfolioActivity activity = (DetailPortfolioActivity) this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
