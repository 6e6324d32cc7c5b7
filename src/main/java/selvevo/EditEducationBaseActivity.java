package selvevo;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationAfterGraduate.EditStudentEducationAfterGraduateActivity;

import app.educationdetail.ComponentInjector;
import app.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for the edit-education screen. It builds its component manager lazily and injects at most
 * once.
 */
public abstract class EditEducationBaseActivity<VB extends ViewBinding> extends BaseActivity<VB>
        implements sf.b_2 {

    private volatile qf.b_2 componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    private boolean injected = false;

    /**
     * The listener is registered in the constructor, so injection runs as soon as a context
     * exists, before onCreate.
     */
    public EditEducationBaseActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ComponentInjector(this, 10));
    }

    private void initSavedStateHandleHolder() {
        // The holder is set up only when the application implements sf.b_2. Otherwise the field
        // stays null and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder
                    = componentManager().b();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Double-checked locking. The field is volatile, so a thread that skips the lock sees a fully
     * built manager.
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

    public qf.b_2 createComponentManager() {
        return new qf.b_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory
                (this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag turns repeated calls into no-ops.
        if (!injected) {
            injected = true;
            EditEducationComponent component = (EditEducationComponent) generatedComponent();
            EditStudentEducationAfterGraduateActivity activity = (EditStudentEducationAfterGraduateActivity) this;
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
        // Clearing the extras here keeps the holder from holding them after the activity is gone.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
