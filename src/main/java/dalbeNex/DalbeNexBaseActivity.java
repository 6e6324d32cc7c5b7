/*
 * Base activity for the edit-profile student achievement screen that hooks it into Dagger Hilt.
 * The constructor registers a ComponentInjector as a context-available listener. A single
 * ComponentManager is created lazily and shared by generatedComponent, generatedComponentManager
 * and the saved-state setup. onCreate obtains a SavedStateHandleHolder from that manager and
 * onDestroy clears it. The default ViewModel factory is wrapped through ViewFinder.
 */
package dalbeNex;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.educationdetail.ComponentInjector;

import app.ui.BaseActivity;
import app.databinding.EditProfileStudentAchievementDataBinding;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.dalbeNex.EditProfileStudentAchievementDataActivity;

import components.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import injection.ComponentProvider;

import runtime.ViewFinder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DalbeNexBaseActivity extends BaseActivity<EditProfileStudentAchievementDataBinding> implements ComponentProvider {

    /**
     * Marked volatile so the unlocked first null check in componentManager() sees an instance
     * stored by another thread.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set by the first inject() call so that later calls skip the body.
     */
    private boolean injected = false;
    /**
     * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
     * checks it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public DalbeNexBaseActivity() {
        // Runs in the constructor so the listener is registered before the activity's context
        // becomes available.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Passes this activity and a fixed int to the listener, which receives the
        // context-available callback.
        addOnContextAvailableListener(new ComponentInjector(this, 7));
    }

    private void initSavedStateHandleHolder() {
        // Setup only happens when the application class implements GeneratedComponentManager;
        // otherwise nothing is assigned.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHolder();
            // A holder reported as invalid gets this activity's default ViewModel creation extras
            // before it is used.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Uses double-checked locking. The outer check skips the lock once a manager exists. The inner
     * check stops two threads that both saw null from creating two managers.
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
     * componentManager() calls this at most once, under the lock, so an override decides the
     * manager for every later component lookup.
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
        // The superclass factory is passed in as the fallback that ViewFinder.createFactory wraps.
        return ViewFinder.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only the first call does work. The casts throw ClassCastException if the generated component
     * is not a DetailDocumentComponent or this is not EditProfileStudentAchievementDataActivity.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            DetailDocumentComponent component = ((DetailDocumentComponent) generatedComponent());
            com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.dalbeNex.EditProfileStudentAchievementDataActivity editProfileStudentAchievementDataActivity = (com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.dalbeNex.EditProfileStudentAchievementDataActivity) this;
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
        // Null when initSavedStateHandleHolder skipped setup, so the check avoids a
        // NullPointerException on destroy.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public ComponentManager generatedComponentManager() {
        return componentManager();
    }
}
