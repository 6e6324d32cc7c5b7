/*
 * Supplies dependency injection plumbing for the student detail screen, which must be a
 * DetailProfileStudentDataActivity because inject casts to it. A context-available listener is
 * registered in the constructor, and the component manager is created lazily, once. onCreate binds
 * the saved-state holder to default view-model extras and onDestroy clears it. The view-model
 * factory is wrapped through ViewFinder.wrapFactory.
 */
package app.ui.studentdetail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import listeners.ContextAvailableListener;
import app.component.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.holder.ComponentHolder;
import app.lifecycle.ViewFinder;
import app.ui.BaseActivity;
import app.databinding.ActivityDetailProfileStudentDataBinding;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.DetailProfileStudentDataActivity;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DetailProfileStudentDataBaseActivity extends BaseActivity<ActivityDetailProfileStudentDataBinding> implements ComponentHolder {
    /**
     * Built on first use by componentManager(); volatile so the double-checked lock hands other
     * threads a fully constructed manager.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public DetailProfileStudentDataBaseActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so the listener exists before the context becomes
        // available during onCreate.
        addOnContextAvailableListener(new ContextAvailableListener(this, 25));
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            final ComponentManager componentManager = componentManager();
            savedStateHandleHolder = componentManager.getSavedStateHandleHolder();
            // Extras are supplied only to a holder that reports itself invalid.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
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
        // The flag makes repeat calls return at once. The casts require a
        // DetailProfileStudentDataActivityComponent and a DetailProfileStudentDataActivity, and
        // either failing throws ClassCastException.
        if (!injected) {
            injected = true;
            DetailProfileStudentDataActivityComponent component = (DetailProfileStudentDataActivityComponent) generatedComponent();
            DetailProfileStudentDataActivity activity = (DetailProfileStudentDataActivity) this;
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
        // Null when the application is not a GeneratedComponentManager, since onCreate then skips
        // assigning it.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
