/*
 * Gives ExtracurricularActivity an activity component created on first use and view models built
 * through Hilt. The constructor's context callback triggers injection, and componentManager()
 * creates the single qf.b_2 manager behind generatedComponent(). onCreate takes the
 * SavedStateHandleHolder from that manager, and onDestroy clears it. Injection reads the login
 * storage from the singleton component.
 */
package extracurricular;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.BaseActivity;
import app.studentdata.support.ActivityInjectorCallback;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.ExtracurricularActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base of ExtracurricularActivity: creates the activity's component lazily, injects the activity once
 * a context is available (ActivityInjectorCallback index 9) and gives it Hilt's view-model factory.
 */
public abstract class ExtracurricularHiltActivity<VB extends ViewBinding> extends BaseActivity<VB> implements sf.b_2 {
    /**
     * Volatile, so readers outside the lock never see a half-built manager. It is created under
     * the lock.
     */
    private volatile qf.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guards inject() so that the preferences helper is assigned only once.
     */
    private boolean injected = false;

    public ExtracurricularHiltActivity() {
        // Added in the constructor so that it is registered before any context becomes available.
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 9));
    }

    private void initSavedStateHandleHolder() {
        // Only a component-managing application yields a holder. Otherwise the field stays null
        // and onDestroy does nothing.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().b();
            // An invalid holder gets the default view-model creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final qf.b_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Second null check because two threads can both pass the unlocked check.
                if (componentManager == null) {
                    componentManager = new qf.b_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps super's factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Later calls skip the assignment.
        if (!injected) {
            injected = true;
            ((ExtracurricularActivity) this).preferencesHelper = (auth.storage.LoginStorage) ((app.di.AppComponent) generatedComponent()).singletonC.loginStorageProvider.get();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so that the activity is fully created first.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application provided no holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
