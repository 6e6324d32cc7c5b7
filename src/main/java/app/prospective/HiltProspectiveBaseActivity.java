package app.prospective;

import androidx.viewbinding.ViewBinding;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.list.ListProspectiveStudentActivity;

import app.di.AppComponent;

import app.ui.BaseActivity;

import auth.storage.LoginStorage;

import concurrency.ViewFinder;

import dagger.hilt.internal.GeneratedComponentManager;

import app.studentdata.support.ActivityInjectorCallback;

import managers.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Base Activity Hilt untuk [ListProspectiveStudentActivity].
 *
 * Fungsi utama class ini:
 *
 * - inisialisasi Hilt ComponentManager
 * - menyediakan factory ViewModel Hilt
 * - inject [LoginStorage] ke field preferencesHelper Activity
 */

public abstract class HiltProspectiveBaseActivity<VB extends ViewBinding> extends BaseActivity<VB>
        implements GeneratedComponentManager {

    /**
     * Status apakah dependency sudah terinject
     * atau belum.
     */

    private boolean injected = false;

    /**
     * SavedStateHandle holder khusus Hilt.
     */

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Hilt component utama Activity.
     */

    private volatile ComponentManager componentManager;

    /**
     * Lock untuk mencegah double initialization
     * Hilt ComponentManager.
     */

    private final Object componentManagerLock =
            new Object();

    /**
     * Constructor Activity.
     *
     * Saat Activity dibuat:
     *
     * - inisialisasi Hilt internal
     * - registrasi context listener
     */

    public HiltProspectiveBaseActivity() {

        // Registered in the constructor so the callback is in place before the Activity's context
        // becomes available.
        _initHiltInternal();
    }

    /**
     * Mendaftarkan listener yang dipanggil
     * saat Context Activity tersedia.
     */

    private void _initHiltInternal() {

        addOnContextAvailableListener(
                new ActivityInjectorCallback(
                        this,
                        1
                )
        );
    }

    /**
     * Inisialisasi SavedStateHandle Hilt
     * jika Application adalah component manager Hilt.
     */

    private void initSavedStateHandleHolder() {

        Application application =
                getApplication();

        // The holder is set up only when the Application is a GeneratedComponentManager. Otherwise
        // the field stays null, which onDestroy allows for.
        if (application instanceof GeneratedComponentManager) {

            /*
             * Mengambil SavedStateHandle holder
             * dari component Hilt aktif.
             */

            SavedStateHandleHolder holder =
                    componentManager().getSavedStateHandleHolder();

            savedStateHandleHolder =
                    holder;

            // Extras are filled only for an empty holder. A holder that is not empty keeps its
            // current extras.
            if (holder.isInvalid()) {

                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Mengambil generated component Hilt.
     */

    @Override
    public final Object generatedComponent() {

        // Creates the ComponentManager lazily if it does not exist yet.
        return componentManager().generatedComponent();
    }

    /**
     * Menyediakan ViewModel Factory khusus Hilt.
     */

    @Override
    public ViewModelProvider.Factory
    getDefaultViewModelProviderFactory() {

        // Wraps the superclass factory instead of replacing it, so that factory is still passed
        // along.
        return ViewFinder.createFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    /**
     * Method injection Hilt.
     *
     * Mengisi field preferencesHelper
     * pada [ListProspectiveStudentActivity].
     */

    public void inject() {

        // The flag keeps injection to a single run per instance, so preferencesHelper is not
        // replaced by a later call.
        if (!injected) {

            injected = true;

            // generatedComponent() may create the ComponentManager here if nothing has created it
            // yet.
            ProspectiveGeneratedComponent
                    prospectiveComponent =
                    (ProspectiveGeneratedComponent) generatedComponent();

            // Any subclass other than ListProspectiveStudentActivity throws ClassCastException at
            // this cast.
            ListProspectiveStudentActivity activity =
                    (ListProspectiveStudentActivity) this;

            /*
             * Inject dependency LoginStorage
             * dari singleton component.
             */

            LoginStorage preferencesHelper =
                    (LoginStorage)
                            ((AppComponent) prospectiveComponent)
                                    .singletonC
                                    .loginStorageProvider
                                    .get();

            // preferencesHelper stays null until inject has run. Code that reads it earlier sees
            // null.
            activity.preferencesHelper =
                    preferencesHelper;
        }
    }

    /**
     * Membuat ComponentManager baru.
     */

    public ComponentManager createComponentManager() {

        // Not final, so a subclass may supply its own manager. It is called at most once per
        // instance.
        return new ComponentManager(
                this
        );
    }

    /**
     * Lifecycle Activity::onCreate.
     *
     * Saat Activity dibuat:
     *
     * - inisialisasi SavedStateHandle
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {

        /*
         * Memanggil lifecycle Activity induk.
         */

        super.onCreate(
                savedInstanceState
        );

        /*
         * Inisialisasi SavedStateHandle Hilt.
         */

        initSavedStateHandleHolder();

        return;
    }

    /**
     * Lifecycle Activity::onDestroy.
     *
     * Membersihkan extras SavedStateHandle.
     */

    @Override
    public void onDestroy() {

        // Cleanup runs after super.onDestroy.
        super.onDestroy();

        SavedStateHandleHolder holder =
                savedStateHandleHolder;

        // Null when the Application was not a GeneratedComponentManager.
        if (holder != null) {

            holder.clear();
        }

        return;
    }

    /**
     * Mengambil ComponentManager Hilt.
     *
     * Jika belum dibuat:
     * inisialisasi baru secara thread-safe.
     */

    public final ComponentManager componentManager() {

        /*
         * Lazy initialization ComponentManager.
         */

        if (componentManager == null) {

            /*
             * Double-checked locking
             * agar aman pada multithreading.
             */

            synchronized (componentManagerLock) {

                // The second check stops a thread that waited on the lock from creating a second
                // manager.
                if (componentManager == null) {

                    ComponentManager manager =
                            createComponentManager();

                    // The volatile field is written only after the manager is fully created, so
                    // readers outside the lock never see a partial one.
                    componentManager =
                            manager;
                }
            }
        }

        return componentManager;
    }
}
