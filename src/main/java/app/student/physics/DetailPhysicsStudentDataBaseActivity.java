/*
 * Base activity for the physics student detail screen, with the view binding fixed to
 * DetailPhysicsStudentDataBinding, that connects it to Hilt injection. Construction registers an
 * injector that runs when the context becomes available. A component manager, created on first
 * use, provides the generated component. The SavedStateHandleHolder it hands out is set up in
 * onCreate and cleared in onDestroy.
 */
package app.student.physics;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.concurrent.ViewFinder;
import app.educationdetail.ComponentInjector;
import app.ui.BaseActivity;
import databinding.DetailPhysicsStudentDataBinding;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.physics.DetailPhysicsStudentDataActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import hilt.managers.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class DetailPhysicsStudentDataBaseActivity extends BaseActivity<DetailPhysicsStudentDataBinding> implements GeneratedComponentManager {

    /**
     * Volatile so a manager stored by one thread is seen whole by the unlocked check in
     * componentManager().
     */
    private volatile ComponentManager componentManager;

    /**
     * Lock used only while creating the component manager.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject() a one-time operation for this instance.
     */
    private boolean injected = false;
    /**
     * Stays null unless the application is a GeneratedComponentManager; onDestroy checks for that.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public DetailPhysicsStudentDataBaseActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injects once the context becomes available
        addOnContextAvailableListener(new ComponentInjector(this, 4));
    }

    /**
     * An invalid holder gets the activity's default view model creation extras; a valid one is
     * stored unchanged.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * The first check avoids locking after creation; the second, inside the lock, keeps concurrent
     * first calls from building two managers.
     */
    public final ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only once, under the lock; subclasses can override it to return another manager.
     */
    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override // hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The result of ViewFinder.getActivityFactory, built around the superclass factory,
        // becomes the default view model factory here.
        return ViewFinder.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Setting the flag first means a later call skips the body even if a cast failed.
            this.injected = true;
            // The component injects nothing here; the casts only check the types
            PhysicsStudentComponent physicsStudentComponent = (PhysicsStudentComponent) generatedComponent();
            DetailPhysicsStudentDataActivity detailPhysicsStudentDataActivity = (DetailPhysicsStudentDataActivity) this;
            physicsStudentComponent.getClass();
        }
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // Read into a local and null-checked, since onCreate may not have set a holder.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
