/*
 * Base activity that joins a screen to Hilt. Its component manager is built lazily, and a
 * context-available listener is registered at construction. The saved-state holder taken from the
 * manager is prepared after super.onCreate and cleared in onDestroy. inject() does its work once,
 * guarded by the injected flag.
 */
package app.jalridor.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.educationdetail.ComponentInjector;

import app.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.jalriDor.DetailJalriDorActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class FamilyInfoActivityBase<VB extends ViewBinding> extends BaseActivity<VB> implements sf.b_2 {
    private volatile qf.b_2 componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public FamilyInfoActivityBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor, before onCreate, so the listener is in place when the
        // context first becomes available.
        addOnContextAvailableListener(new ComponentInjector(this, 1));
    }

    private void initSavedStateHandleHolder() {
        // Runs only when the application hosts a component; otherwise the holder stays null and
        // onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().b();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final qf.b_2 componentManager() {
        // Double-checked locking: volatile makes the first check see a fully built manager, and
        // the lock limits createComponentManager to one call.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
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

    // The activity has no injected fields; only the component is checked.
    public void inject() {
        if (!injected) {
            injected = true;

            // Both casts throw ClassCastException unless the component implements
            // FamilyInfoInjector and this object is a DetailJalriDorActivity.
            FamilyInfoInjector component = (FamilyInfoInjector) this.generatedComponent();

            DetailJalriDorActivity activity = (DetailJalriDorActivity) this;

            // getClass() throws NullPointerException when the component is null.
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
            savedStateHandleHolder.clear();
        }
    }
}
