/*
 * Base activity for the address-edit screen that supplies a generated dependency component. The
 * component manager is built lazily on first use and shared by generatedComponent and
 * initSavedStateHandleHolder. A listener registered in the constructor runs once a context is
 * available, onCreate then prepares the saved-state holder, and onDestroy clears it.
 */
package app.profile.address;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.educationdetail.ComponentInjector;
import app.ui.BaseActivity;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editAddressData.EditProfileStudentAddressDataActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import factories.ViewFinder;

import managers.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class EditAddressBaseActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {
    /**
     * volatile is needed for the double-checked locking in componentManager, so a thread that sees
     * a non-null value also sees a fully built manager.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public EditAddressBaseActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ComponentInjector(this, 8));
    }

    private void initSavedStateHandleHolder() {
        // The holder is only fetched when the application provides generated components; otherwise
        // it stays null, which is why onDestroy checks for null. Extras are only set when the
        // holder reports itself invalid.
        if ((getApplication() instanceof GeneratedComponentManager) && (this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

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

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    public void inject() {
        // The injected flag turns repeated calls into no-ops; the cast below means only an
        // EditProfileStudentAddressDataActivity can get through this body without a
        // ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ActivityComponent activityComponent = (ActivityComponent) generatedComponent();
            EditProfileStudentAddressDataActivity activity = (EditProfileStudentAddressDataActivity) this;
            activityComponent.getClass();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewFinder.wrapFactory(this, super.getDefaultViewModelProviderFactory());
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
}
