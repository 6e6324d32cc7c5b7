/*
 * Base activity that builds one ComponentManager lazily and sends every component lookup through
 * it, including generatedComponent, getComponentManager and the saved-state setup. The constructor
 * registers a ComponentInjector to run once the context is available. onCreate then takes a
 * SavedStateHandleHolder from the manager, and onDestroy clears it.
 */
package editfamily;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editJalriDor.EditProfileStudentJalriDorActivity;

import app.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;

import app.component.ComponentManager;
import app.component.ComponentProvider;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.educationdetail.ComponentInjector;

import app.view.ViewFinder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseEditFamilyInfoActivity<VB extends ViewBinding> extends BaseActivity<VB> implements ComponentProvider {
    /**
     * Volatile so that the unlocked null check in componentManager sees a manager fully published
     * by another thread.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the casts in inject, so a call made after a failed cast does not try again.
     */
    private boolean injected = false;
    /**
     * Stays null unless onCreate ran with an application implementing GeneratedComponentManager;
     * onDestroy then skips clearing.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public BaseEditFamilyInfoActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // androidx fires this listener inside super.onCreate, so it runs before
        // initSavedStateHandleHolder.
        addOnContextAvailableListener(new ComponentInjector(this, 14));
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Only an invalid holder receives the default creation extras; a valid one is left
            // untouched.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ComponentManager componentManager() {
        // The second check under the lock stops two threads that both saw null from building two
        // managers.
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
        return ViewFinder.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes repeated calls a no-op. The cast below throws for any subclass other than
        // EditProfileStudentJalriDorActivity.
        if (!this.injected) {
            this.injected = true;
            DetailDocumentComponent detailDocumentComponent = (DetailDocumentComponent) generatedComponent();
            EditProfileStudentJalriDorActivity editProfileStudentJalriDorActivity = (EditProfileStudentJalriDorActivity) this;
            // getClass() serves here only to throw NullPointerException if the component is null.
            detailDocumentComponent.getClass();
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
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public ComponentManager getComponentManager() {
        return componentManager();
    }
}
