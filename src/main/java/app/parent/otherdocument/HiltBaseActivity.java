package app.parent.otherdocument;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import listeners.ContextAvailableListener;

import app.di.ComponentManager;

import app.support.ViewFinder;

import app.ui.BaseActivity;
import databinding.ActivityDetailOtherDocumentParentDataBinding;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.otherDocument.DetailOtherDocumentParentDataActivity;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivity extends BaseActivity<ActivityDetailOtherDocumentParentDataBinding> implements sf.b_2 {
    // Component management fields
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public HiltBaseActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Add context available listener
        addOnContextAvailableListener(new ContextAvailableListener(this, 15));
    }

    private void initSavedStateHandleHolder() {
        // The holder is set up only when the application implements the same interface. Otherwise
        // it stays null, which onDestroy tolerates.
        if (getApplication() instanceof GeneratedComponentManager) {
            // Initialize saved state handle holder
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ComponentManager componentManager() {
        // Double-checked locking for thread-safe singleton
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check inside the lock ensures that two threads which both saw null
                // create only one manager. volatile publishes the finished instance.
                if (componentManager == null) {
                    ComponentManager manager = createComponentManager();
                    componentManager = manager;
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
        // Get default factory and wrap it
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return ViewFinder.wrapFactory(this, defaultFactory);
    }
    public void inject() {
        // The flag makes repeated calls do nothing.
        if (!injected) {
            injected = true;
            // Resolve the generated component; nothing is injected into the activity here
            DetailDocumentComponent component = (DetailDocumentComponent) generatedComponent();
            DetailOtherDocumentParentDataActivity activity = (DetailOtherDocumentParentDataActivity) this;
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
        if (savedStateHandleHolder != null) {
            // Releases the creation extras stored in initSavedStateHandleHolder.
            savedStateHandleHolder.clear();
        }
    }

}
