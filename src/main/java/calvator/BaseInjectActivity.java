/*
 * Base activity that connects a screen to generated dependency-injection components. One component
 * manager is created lazily per activity and shared by generatedComponent, getComponentManager and
 * the wrapped view-model factory. A listener registered in the constructor runs once a context is
 * available. onCreate then fetches the saved-state holder, and onDestroy clears it.
 */
package calvator;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.calvaTor.EditProfileStudentPhysicsDataActivity;

import app.ui.BaseActivity;
import components.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import coroutines.ViewFinder;
import app.educationdetail.ComponentInjector;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseInjectActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in componentManager hands a fully built manager
     * to other threads without locking on every read.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public void inject() {
        // The flag is set before the component lookup, so a second or re-entrant call returns
        // straight away and the body runs at most once per instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        CalvaTorActivityInjector injector = (CalvaTorActivityInjector) generatedComponent();
        EditProfileStudentPhysicsDataActivity activity = (EditProfileStudentPhysicsDataActivity) this;
    }

    public BaseInjectActivity() {
        initInjection();
    }

    private void initInjection() {
        // Registered in the constructor so the listener is in place before the activity receives
        // its context.
        addOnContextAvailableListener(new ComponentInjector(this, 18));
    }

    private void initSavedStateHandleHolder() {
        // The holder is looked up only when the application itself provides generated components.
        // Otherwise savedStateHandleHolder stays null and onDestroy skips the clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given this activity's default view-model creation extras; a
            // valid holder is left unchanged.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    public final ComponentManager componentManager() {
        // The unsynchronized check keeps later calls lock-free. The second check inside the lock
        // stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped rather than replaced, so ViewFinder.wrapFactory
        // controls how this activity's view models are built.
        return ViewFinder.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so the component manager is queried only once the activity
        // has been created.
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

    public GeneratedComponentManager getComponentManager() {
        return componentManager();
    }
}
