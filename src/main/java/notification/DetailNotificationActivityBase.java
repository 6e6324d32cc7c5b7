package notification;

import android.os.Bundle;

import androidx.lifecycle.e1_2;

import app.ui.BaseActivity;

import com.dalrevo.educationalapp.android.modules.ui.notification.detail.DetailNotificationActivity;

import listener.ContextAvailableListener;

import qf.i_2;

import vg.y_2;

public abstract class DetailNotificationActivityBase extends BaseActivity implements sf.b_2 {
    private volatile qf.b_2 componentManager;
    private final Object componentManagerLock;
    private boolean injected = false;
    private i_2 savedStateHandleHolder;

    public DetailNotificationActivityBase() {
        componentManagerLock = new Object();
        _initHiltInternal();
    }

    /**
     * Registered in the constructor so the listener is in place before onCreate makes the context
     * available.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 9));
    }

    /**
     * Runs only when the application implements the same interface as this class; otherwise
     * savedStateHandleHolder stays null.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof sf.b_2) {
            i_2 savedStateHandleHolder = componentManager().b();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    /**
     * Double-checked locking: the volatile field plus the lock make createComponentManager run at
     * most once, even when called from several threads.
     */
    public final qf.b_2 componentManager() {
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
    public e1_2 getDefaultViewModelProviderFactory() {
        return y_2.i(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The injected flag makes repeated calls a no-op.
     */
    public void inject() {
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

    /**
     * Clears the holder's stored creation extras; the null check covers an onCreate that never
     * assigned a holder.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        i_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }

    public sf.b_2 generatedComponentManager() {
        return componentManager();
    }
}
