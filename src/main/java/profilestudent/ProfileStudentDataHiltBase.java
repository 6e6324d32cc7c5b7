/*
 * Hilt base for ProfileStudentDataActivity, bound to ProfileStudentBinding. Setup follows a fixed
 * order: a ContextAvailableListener of kind 23 is added in the constructor, the
 * SavedStateHandleHolder is fetched after super.onCreate, and it is cleared after super.onDestroy.
 * The component manager behind both is created lazily, once per activity.
 */
package profilestudent;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;
import app.databinding.ProfileStudentBinding;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.ProfileStudentDataActivity;

import listeners.ContextAvailableListener;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ProfileStudentDataHiltBase extends BaseActivity<ProfileStudentBinding> implements sf.b_2 {
    /**
     * Set before the component is fetched, so a second inject call returns at once even if the
     * first one threw.
     */
    private boolean injected;
    private volatile qf.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;

    public ProfileStudentDataHiltBase() {
        injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 23));
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            // componentManager() builds the manager here on first use if inject has not already
            // done so.
            savedStateHandleHolder =
                        componentManager().b();
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final qf.b_2 componentManager() {
        // The first check skips the lock once the manager exists. The second check, inside the
        // lock, stops two threads that both saw null from building two managers.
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
        // The superclass default factory is passed in as the delegate that Hilt's factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ProfileStudentDataComponent component = (ProfileStudentDataComponent) generatedComponent();
            ProfileStudentDataActivity activity = (ProfileStudentDataActivity) this;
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
