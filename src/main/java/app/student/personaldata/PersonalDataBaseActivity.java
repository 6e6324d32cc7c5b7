/*
 * Base activity that wires the student personal-data screen into dependency injection. The
 * constructor registers a ComponentInjector that runs when a context is available. The component
 * manager is built lazily and used by both generatedComponent and the view-model factory. onCreate
 * sets up a SavedStateHandleHolder, which onDestroy clears, so subclasses must call super in both.
 */
package app.student.personaldata;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.personalData.DetailPersonalStudentDataActivity;

import app.educationdetail.ComponentInjector;

import managers.ComponentManager;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import support.ViewFinder;

public abstract class PersonalDataBaseActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked creation below hands every thread a fully built manager.
     */
    private volatile ComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    private boolean injected = false;

    public PersonalDataBaseActivity() {
        super();

        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Runs injection as soon as the context exists, ahead of subclass onCreate code.
        addOnContextAvailableListener(new ComponentInjector(this, 3));
    }

    private void initSavedStateHandleHolder() {
        // Leaves the holder null when the application is not a component manager; onDestroy checks
        // for that.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        savedStateHandleHolder = componentManager().createSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @NonNull
    public final ComponentManager componentManager() {
        // The first null check avoids locking once the manager exists; the second, under the lock,
        // stops a second instance from being created.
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
     * Creates the component manager. This method can be overridden to provide a custom component manager.
     * @see ComponentManager
     */
    @NonNull
    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models for this screen are created through ViewFinder with this activity and the
        // default factory.
        return ViewFinder.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Only the first call does anything. The casts throw ClassCastException if the component
        // or the activity is of another type.
        if (!injected) {
            injected = true;
            DetailPersonalStudentDataComponent component = ((DetailPersonalStudentDataComponent) generatedComponent());
            DetailPersonalStudentDataActivity activity = (DetailPersonalStudentDataActivity) this;
        }
    }

    

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so the application and creation extras are available.
        initSavedStateHandleHolder();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
