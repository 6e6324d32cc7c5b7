/*
 * Wires Hilt injection into the student document edit screen, which uses a RecyclerToolbarBinding
 * layout. The constructor registers a context-available listener. The component manager is created
 * lazily under a lock, and inject() copies the login storage from the generated component into
 * EditProfileStudentDocumentActivity's preferencesHelper. onCreate and onDestroy set up and clear
 * the saved-state holder.
 */
package app.student.document;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.educationdetail.ComponentInjector;
import app.ui.BaseActivity;
import app.databinding.RecyclerToolbarBinding;
import auth.storage.LoginStorage;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editDocument.EditProfileStudentDocumentActivity;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class StudentDocumentBaseActivity extends BaseActivity<RecyclerToolbarBinding> implements sf.b_2 {

    /**
     * Volatile, paired with componentManagerLock, so a manager published by one thread is seen
     * fully built by the others.
     */
    private volatile qf.b_2 componentManager;

    private SavedStateHandleHolder savedStateHandleHolder;

    private final Object componentManagerLock = new Object();
    /**
     * Makes inject() a one-shot operation: the second and later calls do nothing.
     */
    private boolean injected = false;

    public StudentDocumentBaseActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new ComponentInjector(this, 9));
    }

    private void initSavedStateHandleHolder() {
        // The holder is assigned only when the application is a GeneratedComponentManager.
        // Creation extras are attached only if the holder reports isInvalid(). In every other case
        // the field remains null.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = componentManager().b()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final qf.b_2 componentManager() {
        // Two null checks: the outer one avoids locking once the manager exists, and the inner one
        // stops a second manager being built by a thread that waited on the lock.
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
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Assumes the generated component also implements AppComponent and that this object is
            // an EditProfileStudentDocumentActivity. If either cast fails, a ClassCastException is
            // thrown.
            StudentDocumentInjector injector = (StudentDocumentInjector) generatedComponent();
            ((EditProfileStudentDocumentActivity) this).preferencesHelper = (LoginStorage) ((AppComponent) injector).singletonComponent.preferencesHelperProvider.get();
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
        // Null when onCreate skipped the holder setup, so clear() is called only on a holder that
        // was actually fetched.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
