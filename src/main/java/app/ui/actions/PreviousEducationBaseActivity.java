/*
 * Abstract activity base that wires Hilt into the previous-education edit screen. The constructor
 * registers a ComponentInjector as a context-available listener. The component manager is created
 * lazily and shared by generatedComponent(), inject() and the saved-state holder setup. onCreate
 * fetches the SavedStateHandleHolder after super.onCreate, and onDestroy clears it after
 * super.onDestroy. The default view model factory is wrapped by Hilt's DefaultViewModelFactories.
 */
package app.ui.actions;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.previousEducation.EditProfileStudentPreviousEducationActivity;

import app.educationdetail.ComponentInjector;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// Hilt 注入用的 activity 基底
public abstract class PreviousEducationBaseActivity<VB extends ViewBinding> extends BaseActivity<VB> implements sf.b_2 {
    /**
     * volatile, so the unlocked first check in componentManager() sees a manager that another
     * thread has already published.
     */
    private volatile qf.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject(), so the component lookup runs at most once per activity instance.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public PreviousEducationBaseActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ComponentInjector(this, 12));
    }

    private void initSavedStateHandleHolder() {
        // When the application is not a GeneratedComponentManager, the holder stays null, which is
        // why onDestroy checks for null before clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().b();
            // An invalid holder is given this activity's default view model creation extras.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final qf.b_2 componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // These casts throw ClassCastException if the generated component or this activity is
            // not of the expected type. The getClass() call below only touches the component.
            EditProfileStudentPreviousEducationActivity_GeneratedInjector component = (EditProfileStudentPreviousEducationActivity_GeneratedInjector) generatedComponent();
            EditProfileStudentPreviousEducationActivity activity = (EditProfileStudentPreviousEducationActivity) this;
            component.getClass();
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
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
