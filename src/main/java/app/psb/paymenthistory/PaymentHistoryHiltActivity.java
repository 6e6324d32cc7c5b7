/*
 * Base activity that wires Hilt dependency injection and saved-state handling for the payment list
 * screen. The constructor registers a ComponentInjector that runs once a context is available. The
 * component manager is created lazily, at most once per instance, and both generatedComponent and
 * the saved-state setup go through it. onCreate fetches the SavedStateHandleHolder from the
 * manager after super.onCreate, and onDestroy clears it again.
 */
package app.psb.paymenthistory;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list.ListRegistrationPaymentActivity;

import app.educationdetail.ComponentInjector;

import app.ui.BaseActivity;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PaymentHistoryHiltActivity<VB extends ViewBinding> extends BaseActivity<VB> implements sf.b_2 {

    /**
     * volatile so that a manager built under the lock is seen fully built by other threads that
     * read the field without locking.
     */
    private volatile qf.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public PaymentHistoryHiltActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ComponentInjector(this, 24));
    }

    private void initSavedStateHandleHolder() {
        // Only an application that is a GeneratedComponentManager yields a holder; otherwise the
        // field stays null, which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().b();
            savedStateHandleHolder = holder;
            // An invalid holder is given the activity's default ViewModel creation extras.
            if (holder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Double-checked: the outer null test skips the lock once the manager exists, and the inner
     * one stops two threads that both saw null from building two managers.
     */
    public final qf.b_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Public and non-final, so a subclass can supply a different manager; componentManager calls
     * it at most once per instance.
     */
    public qf.b_2 createComponentManager() {
        return new qf.b_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory so that ViewModels are built through Hilt's
        // activity factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes the body run only once, even if inject is called again.
        if (!injected) {
            injected = true;
            // This cast and the activity cast below throw a ClassCastException unless the
            // generated component and the concrete activity have these types.
            ListRegistrationPaymentComponent component = (ListRegistrationPaymentComponent) generatedComponent();
            ListRegistrationPaymentActivity listRegistrationPaymentActivity =
                    (ListRegistrationPaymentActivity) this;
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
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
