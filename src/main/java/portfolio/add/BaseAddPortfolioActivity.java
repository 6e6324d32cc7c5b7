/*
 * Hilt-style base for AddPortfolioActivity. It lazily builds one ComponentManager, exposes that
 * manager's generated component, and keeps a SavedStateHandleHolder for the activity's lifetime.
 * The constructor registers a context-available callback, onCreate fetches the holder after the
 * superclass has run, and onDestroy clears it. The view-model factory is the default factory
 * wrapped by ViewFinder.createFactory.
 */
package portfolio.add;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import activitycomponent.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.studentdata.support.ActivityInjectorCallback;
import app.ui.BaseActivity;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.add.AddPortfolioActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import concurrent.ViewFinder;

public abstract class BaseAddPortfolioActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {
    /**
     * volatile so that the unlocked null check in componentManager() sees a fully built manager
     * when another thread published it.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public BaseAddPortfolioActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so the callback is in place before the context becomes
        // available.
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 11));
    }

    private void initSavedStateHandleHolder() {
        // If the application does not implement GeneratedComponentManager, the holder stays null
        // and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().savedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder gets this activity's default view-model creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ComponentManager componentManager() {
        // Double-checked locking: the second null check inside the lock makes
        // createComponentManager run at most once, even when two threads race here.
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
        return ViewFinder.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // After the first call, the flag turns repeated calls into no-ops.
        if (!this.injected) {
            this.injected = true;
            // the generated injector sets nothing on this activity; only the casts remain
            AddPortfolioActivity_GeneratedInjector injector = (AddPortfolioActivity_GeneratedInjector) generatedComponent();
            AddPortfolioActivity activity = (AddPortfolioActivity) this;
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
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
