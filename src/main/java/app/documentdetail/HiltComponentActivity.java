/*
 * Base activity for the document detail screen that wires it to a Hilt component. The constructor
 * registers a context-available listener, and componentManager lazily creates a single manager
 * that generatedComponent and inject read the component through. onCreate fetches a
 * SavedStateHandleHolder after the superclass has run, and onDestroy clears it, so the holder
 * lives between those two callbacks.
 */
package app.documentdetail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.document.DetailDocumentStudentDataActivity;

import listeners.ContextAvailableListener;

import app.ui.BaseActivity;
import app.databinding.DetailDocumentStudentDataBinding;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltComponentActivity extends BaseActivity<DetailDocumentStudentDataBinding> implements sf.b_2 {
    private volatile qf.b_2 componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public HiltComponentActivity() {
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener is registered in the constructor so it is attached before any
        // context-available callback fires.
        addOnContextAvailableListener(new ContextAvailableListener(this, 28));
    }

    private void initSavedStateHandleHolder() {
        // When the application is not a GeneratedComponentManager, no holder is fetched and the
        // field stays null; onDestroy checks for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().b();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given the default view-model creation extras; a valid one is
            // kept as is.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }


    public final qf.b_2 componentManager() {
        // This is double-checked locking on a volatile field: at most one manager is created even
        // when threads race, and later calls skip the lock.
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
        // The flag turns repeat calls into no-ops. The casts throw ClassCastException if the
        // component or this activity is of another type.
        if (!this.injected) {
            this.injected = true;
            DetailDocumentInjector injector = (DetailDocumentInjector) generatedComponent();
            DetailDocumentStudentDataActivity activity = (DetailDocumentStudentDataActivity) this;
            injector.getClass();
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
        // The holder is null when initSavedStateHandleHolder skipped it or onCreate never reached
        // it.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
