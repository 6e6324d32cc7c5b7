package norravex;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.ViewModelDispatcher;

import app.functional.TwoArgFunction;

import app.remote.state.ErrorResult;

import app.viewutil.ViewUtils;

import kotlinx.coroutines.channels.Channel;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.achievement.DetailAchievementStudentDataViewModel;

import kotlinx.coroutines.CoroutineScope;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import profile.ui.PermitMapper;

import app.remote.ApiConfig;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

/**
 * Coroutine untuk memuat detail achievement student.
 *
 * Alur:
 *
 * 1. Jika [studentId] tidak kosong, request data melalui repository
 *    dan hasil Flow diteruskan ke [DetailAchievementStudentDataViewModel].
 * 2. Jika [studentId] kosong, kirim [ErrorResult] ke event channel ViewModel.
 */

public final class DetailAchievementLoadCoroutine
        extends ArityLambda
        implements TwoArgFunction {

    /**
     * ViewModel utama untuk halaman detail achievement student.
     */

    public final DetailAchievementStudentDataViewModel viewModel;

    /**
     * ID student yang ingin ditampilkan detailnya.
     */

    public final String studentId;

    /**
     * State machine internal Kotlin coroutine.
     */

    public int label;

    /**
     * Constructor coroutine.
     *
     * @param studentId ID student.
     * @param viewModel [DetailAchievementStudentDataViewModel]
     * owner coroutine.
     *
     * @param completion [Continuation2]
     * completion continuation Kotlin.
     */

    public DetailAchievementLoadCoroutine(
            String studentId,
            DetailAchievementStudentDataViewModel viewModel,
            Continuation2 completion
    ) {
        // Arity 2 matches invoke(scope, continuation).
        super(
                2,
                completion
        );

        this.studentId =
                studentId;

        this.viewModel =
                viewModel;
    }

    /**
     * Membuat continuation coroutine baru.
     *
     * @param value argumen pertama (tidak digunakan)
     * @param completion continuation coroutine
     *
     * @return coroutine instance baru
     */

    @Override
    public final Continuation2 create(
            Object value,
            Continuation2 completion
    ) {
        // The copy carries studentId and viewModel, but label starts at 0, so every launch begins
        // at case 0.
        return new DetailAchievementLoadCoroutine(
                studentId,
                viewModel,
                completion
        );
    }

    /**
     * Memanggil proses suspend coroutine.
     *
     * @param scope coroutine scope
     * @param continuation continuation kotlin
     *
     * @return hasil eksekusi suspend
     */

    @Override
    public final Object invoke(
            Object scope,
            Object continuation
    ) {
        return ((DetailAchievementLoadCoroutine)
                create(
                        (CoroutineScope) scope,
                        (Continuation) continuation
                )
        ).invokeSuspend(
                UnitValue.INSTANCE
        );
    }

    /**
     * Inti mekanisme suspend coroutine Kotlin.
     *
     * State machine:
     *
     * - label 0:
     *   validasi studentId lalu request data
     *   atau kirim error.
     *
     * - label 1:
     *   lanjutan setelah error dikirim.
     *
     * - label 2:
     *   lanjutan setelah collect Flow selesai.
     *
     * @param result hasil coroutine Kotlin
     *
     * @return status suspend coroutine
     */

    @Override
    public final Object invokeSuspend(
            Object result
    ) {
        CoroutineSingletons suspended =
                CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (label) {

            case 0:

                // A failed result on the first run is rethrown before any fetch or emit happens.
                CoroutineLauncher.throwOnFailure(result);

                /*
                 * Validasi ID student.
                 *
                 * Jika kosong:
                 * - kirim state error.
                 */

                if (!(studentId.length() == 0)) {

                    /*
                     * Request detail student.
                     */

                    Flow fetch =
                            ((ApiConfig) viewModel.repository).fetch(
                                    studentId
                            );

                    /*
                     * Forward response Flow
                     * ke ViewModel.
                     */

                    ViewModelDispatcher emitter =
                            new ViewModelDispatcher(
                                    viewModel,
                                    14
                            );

                    // Set before collect so that a resume after suspension lands in case 2 instead
                    // of fetching again.
                    label = 2;

                    // The suspended marker is handed back to the caller as is. Any other return
                    // means collection already finished, and the method falls through to
                    // UnitValue.
                    if (fetch.collect(
                            emitter,
                            this
                    ) == suspended) {

                        return suspended;
                    }

                    break;
                }

                /*
                 * Student ID kosong.
                 */

                Channel emitterError =
                        viewModel.eventChannel;

                // Reached only for an empty ID. A null studentId already throws at length() above
                // and never produces this error.
                ErrorResult error =
                        new ErrorResult(
                                PermitMapper.networkError()
                        );

                // Set before emit so that a resumed call only checks the result in case 1 and does
                // not send the error twice.
                label = 1;

                if (emitterError.send(
                        error,
                        this
                ) == suspended) {

                    // Resumption re-enters invokeSuspend with label 1.
                    return suspended;
                }

                break;

            /*
             * Setelah error dikirim.
             */

            case 1:

                // Cases 1 and 2 have no work left. They only rethrow a failed resume result.
                CoroutineLauncher.throwOnFailure(result);

                break;

            /*
             * Setelah collect selesai.
             */

            case 2:

                CoroutineLauncher.throwOnFailure(result);

                break;

            /*
             * State machine tidak valid.
             */

            default:

                // Only a label other than 0, 1 or 2 gets here.
                throw new IllegalStateException(
                        ViewUtils.decryptString(
                                6531778593017403234L
                        )
                );
        }

        return UnitValue.INSTANCE;
    }
}
