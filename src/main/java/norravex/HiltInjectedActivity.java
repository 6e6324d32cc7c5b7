package norravex;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.achievement.DetailAchievementStudentDataActivity;

import app.ui.BaseActivity;
import app.databinding.LoadingListScreenBinding;

import listeners.ContextAvailableListener;

import concurrency.ViewFinder;

import dagger.hilt.internal.GeneratedComponentManager;

import managers.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Base Activity Hilt untuk [DetailAchievementStudentDataActivity].
 *
 * Fungsi utama class ini:
 *
 * 1. Mengelola Hilt ComponentManager.
 * 2. Menjalankan injection saat Context tersedia.
 * 3. Menyediakan factory ViewModel Hilt.
 * 4. Menangani lifecycle SavedStateHandle untuk Hilt.
 */

public abstract class HiltInjectedActivity
        extends BaseActivity<LoadingListScreenBinding>
        implements GeneratedComponentManager {

    /**
     * Holder untuk SavedStateHandle yang digunakan Hilt.
     */

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Status apakah dependency sudah diinject atau belum.
     *
     * Mencegah injection berjalan berulang kali.
     */

    private boolean injected = false;

    /**
     * Hilt component manager.
     */

    private volatile ComponentManager componentManager;

    /**
     * Lock untuk mencegah double initialization
     * saat ComponentManager dibuat.
     */

    private final Object componentManagerLock =
            new Object();

    /**
     * Constructor utama.
     *
     * Saat class dibuat:
     *
     * - inisialisasi Hilt internal.
     */

    public HiltInjectedActivity() {

        // Registered in the constructor so the listener is in place before the Activity's context
        // becomes available.
        _initHiltInternal();
    }

    /*
     * Mendaftarkan listener yang dipanggil
     * saat Context Activity sudah tersedia.
     */

    private void _initHiltInternal() {

        addOnContextAvailableListener(
                new ContextAvailableListener(
                        this,
                        26
                )
        );
    }

    /**
     * Menginisialisasi SavedStateHandleHolder
     * jika Application adalah component manager Hilt.
     */

    private void initSavedStateHandleHolder() {

        Application app =
                getApplication();

        // The holder is set up only when the Application is a GeneratedComponentManager. Otherwise
        // savedStateHandleHolder stays null, which onDestroy allows for.
        if (app instanceof GeneratedComponentManager) {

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
     * Factory ViewModel khusus Hilt.
     *
     * @return e1_2 custom Hilt provider
     */

    @Override
    public ViewModelProvider.Factory
    getDefaultViewModelProviderFactory() {

        // Wraps the superclass factory instead of replacing it, so that factory is still passed
        // along to createFactory.
        return ViewFinder.createFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    /**
     * Method injection Hilt.
     *
     * Tidak ada field yang diinject pada activity ini.
     */

    public void inject() {

        // The flag makes inject run at most once per instance, even if it is called again.
        if (!injected) {

            injected = true;

            DetailDocumentComponent detailDocumentComponent =
                    (DetailDocumentComponent) generatedComponent();

            /*
             * Cast Activity menjadi konkrit Activity.
             */

            DetailAchievementStudentDataActivity activity =
                    (DetailAchievementStudentDataActivity) this;

            detailDocumentComponent.getClass();
        }
    }

    /**
     * Membuat ComponentManager baru.
     *
     * @return ComponentManager baru.
     */

    public ComponentManager createComponentManager() {

        // Not final, so a subclass may supply its own manager. componentManager() calls it at most
        // once per instance.
        return new ComponentManager(
                this
        );
    }

    /**
     * Lifecycle Activity.
     *
     * Saat Activity dibuat:
     * inisialisasi SavedStateHandle Hilt.
     */

    @Override
    public void onCreate(
            Bundle savedInstanceState
    ) {

        // super.onCreate runs first, and the holder is set up afterwards.
        super.onCreate(
                savedInstanceState
        );

        initSavedStateHandleHolder();
    }

    /**
     * Saat Activity dihancurkan:
     * cleanup reference SavedStateHandle.
     */

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Null when the Application is not a GeneratedComponentManager, so the check is required.
        if (savedStateHandleHolder != null) {

            savedStateHandleHolder.clear();
        }
    }

    /**
     * Mengambil Hilt component Activity.
     *
     * Jika belum dibuat:
     * buat ComponentManager baru.
     *
     * Menggunakan double-check lock
     * agar aman saat multithread.
     *
     * @return ComponentManager aktif.
     */

    public final ComponentManager componentManager() {

        // Double-checked locking needs the field to be volatile so other threads see a fully
        // created manager. Without the second check, two threads could each create one.
        if (componentManager == null) {

            synchronized (componentManagerLock) {

                if (componentManager == null) {

                    componentManager =
                            createComponentManager();
                }
            }
        }

        return componentManager;
    }
}
