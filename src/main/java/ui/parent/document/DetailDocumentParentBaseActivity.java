package ui.parent.document;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;
import databinding.ActivityDetailDocumentParentDataBinding;

import listeners.ContextAvailableListener;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.document.DetailDocumentParentDataActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import managers.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import runtime.ViewFinder;

/**
 * Base activity that builds its ComponentManager lazily. It keeps the saved-state holder's extras
 * only between onCreate and onDestroy.
 */
public abstract class DetailDocumentParentBaseActivity extends BaseActivity<ActivityDetailDocumentParentDataBinding> implements GeneratedComponentManager {
    private final Object componentManagerLock;
    private volatile ComponentManager componentManager;
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public DetailDocumentParentBaseActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor, so the listener is in place before a context becomes
        // available.
        registerInjector();
    }

    private void registerInjector() {
        
        addOnContextAvailableListener(new ContextAvailableListener(this, 14));
    }

    private void initSavedStateHandleHolder() {
        // A holder exists only when the application implements GeneratedComponentManager. Extras
        // are filled in only when that holder reports itself invalid.
        if ((getApplication() instanceof GeneratedComponentManager) && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }

    }

    final public ComponentManager componentManager() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the lock lets only one be created.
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
    final public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewFinder.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag turns repeated calls into no-ops.
        if (!injected) {
            injected = true;
            // Nothing is injected; the component and the activity are only resolved
            DetailDocumentComponent component = (DetailDocumentComponent) generatedComponent();
            DetailDocumentParentDataActivity activity = (DetailDocumentParentDataActivity) this;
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
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Clears the extras captured in onCreate. The holder is still null when that setup was
        // skipped.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
