/*
 * Base activity that connects an activity with a generic view binding to Hilt injection. It lazily
 * builds one qf.b_2 per instance, exposes that manager's generated component and wraps the default
 * ViewModel factory. It also keeps a SavedStateHandleHolder from onCreate until onDestroy clears
 * it.
 */
package notification;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;

import com.dalrevo.educationalapp.android.modules.ui.notification.detail.DetailNotificationActivity;

import listeners.ContextAvailableListener;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class DetailNotificationActivityBase<VB extends ViewBinding> extends BaseActivity<VB> implements sf.b_2 {
    /**
     * Written once under componentManagerLock; volatile so a thread that reads it as non-null sees
     * the finished object.
     */
    private volatile qf.b_2 componentManager;
    private final Object componentManagerLock;
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public DetailNotificationActivityBase() {
        componentManagerLock = new Object();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ContextAvailableListener(this, 9));
    }

    private void initSavedStateHandleHolder() {
        // Without an application exposing a generated component, the holder stays null, which
        // onDestroy tolerates.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().b();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final qf.b_2 componentManager() {
        // Double-checked locking: the outer check skips the lock once the field is set, and the
        // inner one keeps two racing threads from creating two managers.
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
        // The flag makes repeat calls no-ops; the casts throw ClassCastException if the component
        // or the activity has another type.
        if (!this.injected) {
            this.injected = true;
            ProfileSource component = (ProfileSource) generatedComponent();
            DetailNotificationActivity activity = (DetailNotificationActivity) this;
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
        // The holder is cleared after super.onDestroy; it is null when setup was skipped.
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public qf.b_2 generatedComponentManager() {
        return componentManager();
    }
}
