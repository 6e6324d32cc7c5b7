/*
 * Base activity that lazily builds a per-activity dependency component and wires saved-state
 * support into it. The constructor registers an ActivityInjectorCallback that runs once the
 * context is available. generatedComponent() and generatedComponentManager() both go through
 * componentManager(), which creates the ComponentManager once. onCreate calls super first, then
 * gets the SavedStateHandleHolder from that manager and, when the holder reports invalid, gives it
 * the default view-model creation extras; onDestroy clears the holder. View models are created
 * through a factory wrapped by ViewFinder.
 */
package psb.schoolpayment.ui;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.studentdata.support.ActivityInjectorCallback;

import app.ui.BaseActivity;

import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.schoolPayment.ProspectStudentSchoolPaymentActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import coroutines.ViewFinder;

import managers.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class InjectableActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {
    /**
     * Built lazily by componentManager(); volatile so the unsynchronized first null check sees a
     * fully published instance written by another thread.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject() so its body runs at most once per instance.
     */
    private boolean injected = false;
    /**
     * Set only in initSavedStateHandleHolder, and stays null when the application is not a
     * GeneratedComponentManager, which is why onDestroy checks for null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public InjectableActivity() {
        initHiltComponent();
    }

    private void initHiltComponent() {
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 2));
    }

    private void initSavedStateHandleHolder() {
        // Short-circuit order matters: the holder is fetched, and the field assigned, only when
        // the application is a GeneratedComponentManager.
        if (getApplication() instanceof GeneratedComponentManager && (
                (savedStateHandleHolder = componentManager()
                        .savedStateHandleHolder())
                .isInvalid())) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ComponentManager componentManager() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from each creating a manager.
        if (componentManager == null) synchronized (componentManagerLock) {
            if (componentManager == null) componentManager = createComponentManager();
        }
        return componentManager;
    }

    /**
     * Public and non-final so a subclass can supply its own manager; componentManager() calls it
     * at most once per activity.
     */
    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Wraps the default factory so that view models can be injected.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewFinder.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            GeneratedInjector component = (GeneratedInjector) generatedComponent();
            ProspectStudentSchoolPaymentActivity activity = (ProspectStudentSchoolPaymentActivity) this;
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
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public GeneratedComponentManager generatedComponentManager() {
        return componentManager();
    }
}
