/*
 * Hilt base for the scholarship detail screen, with its view binding fixed to
 * DetailScholarshipStudentDataBinding. Construction registers a ComponentInjector for the moment a
 * context becomes available. The component manager is built lazily under a lock, and
 * generatedComponent delegates to it. The saved-state holder is obtained from the manager in
 * onCreate and cleared in onDestroy. inject casts the generated component to
 * DetailDocumentComponent and the activity to DetailScholarshipStudentDataActivity, and a flag
 * makes it run only once.
 */
package app.scholarship.detail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.scholarship.DetailScholarshipStudentDataActivity;

import app.educationdetail.ComponentInjector;

import app.ui.BaseActivity;
import databinding.DetailScholarshipStudentDataBinding;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ScholarshipHiltActivity extends BaseActivity<DetailScholarshipStudentDataBinding> implements sf.b_2 {

    /**
     * volatile so that threads reading without the lock see a fully built manager once it is
     * published.
     */
    private volatile qf.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public ScholarshipHiltActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ComponentInjector(this, 5));
    }

    private void initSavedStateHandleHolder() {
        // A holder is fetched only when the application is a GeneratedComponentManager; otherwise
        // the field stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().b();
            savedStateHandleHolder = holder;
            // An invalid holder receives the default ViewModel creation extras before use.
            if (holder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * The first check avoids locking on later calls, and the second, under the lock, keeps
     * concurrent first callers from creating two managers.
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
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the casts, so a later call does nothing even if this first
            // call throws.
            injected = true;
            DetailDocumentComponent component = (DetailDocumentComponent) generatedComponent();
            DetailScholarshipStudentDataActivity detailScholarshipStudentDataActivity =
                    (DetailScholarshipStudentDataActivity) this;
            component.getClass();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, and only then is the holder looked up from the component
        // manager.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application was not a GeneratedComponentManager, in which case there is
        // nothing to clear.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
