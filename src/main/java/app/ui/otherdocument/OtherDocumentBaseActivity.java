/*
 * Supplies dependency injection plumbing for the student other-document edit screen, which must be
 * an EditProfileStudentOtherDocumentActivity because inject casts to it. The constructor registers
 * a ComponentInjector as a context-available listener, and the component manager is created lazily
 * under a lock. onCreate binds the saved-state holder and onDestroy releases it. The default
 * view-model factory is wrapped by ViewFinder.wrapFactory.
 */
package app.ui.otherdocument;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.educationdetail.ComponentInjector;
import app.component.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.holder.ComponentHolder;
import app.lifecycle.ViewFinder;
import app.ui.BaseActivity;
import app.databinding.RecyclerAppBarBinding;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editOtherDocument.EditProfileStudentOtherDocumentActivity;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class OtherDocumentBaseActivity extends BaseActivity<RecyclerAppBarBinding> implements ComponentHolder {
    private volatile ComponentManager componentManager;
    /**
     * Lock for the double-checked creation in componentManager(); paired with the volatile field
     * so other threads see a fully built manager.
     */
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public OtherDocumentBaseActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so it is in place before the context becomes available
        // during onCreate.
        addOnContextAvailableListener(new ComponentInjector(this, 15));
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            ComponentManager componentManager = componentManager();
            this.savedStateHandleHolder = componentManager.getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid; a valid holder is left
            // as it is.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewFinder.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes later calls return at once. The casts require the generated component to
        // be a RegisterStudentComponent and this instance to be an
        // EditProfileStudentOtherDocumentActivity, and either failing throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            RegisterStudentComponent registerStudentComponent = (RegisterStudentComponent) generatedComponent();
            EditProfileStudentOtherDocumentActivity activity = (EditProfileStudentOtherDocumentActivity) this;
            registerStudentComponent.getClass();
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
        // Null unless the application is a GeneratedComponentManager, since only then is the
        // holder assigned in onCreate.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
