package app.prospective;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.functional.TwoArgFunction;

import app.remote.state.ErrorResult;

import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.core.data.networking.responses.auth.LoginResponse;
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.list.ListProspectiveStudentViewModel;

import kotlinx.coroutines.CoroutineScope;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import profile.ui.PermitMapper;

import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

/**
 * Coroutine untuk memuat list prospective student
 * berdasarkan ParentStudentId.
 *
 * Coroutine ini digunakan oleh:
 * [ListProspectiveStudentViewModel]
 *
 * Flow utama:
 *
 * 1. Mengambil ParentStudentId dari [LoginResponse]
 * 2. Jika tersedia:
 *      => panggil search
 * 3. Jika kosong:
 *      => kirim [ErrorResult]
 */

public final class ProspectiveListLoadCoroutine
        extends ArityLambda
        implements TwoArgFunction {

    /**
     * ViewModel utama.
     */

    public final ListProspectiveStudentViewModel viewModel;

    /**
     * State machine coroutine Kotlin.
     */

    public int label;

    /**
     * Constructor coroutine.
     *
     * @param viewModel [ListProspectiveStudentViewModel] owner coroutine
     * @param completion [Continuation2] completion coroutine Kotlin
     */

    public ProspectiveListLoadCoroutine(
            ListProspectiveStudentViewModel viewModel,
            Continuation2 completion
    ) {
        // Arity 2 matches invoke(scope, continuation).
        super(
                2,
                completion
        );

        this.viewModel =
                viewModel;
    }

    /**
     * Membuat coroutine instance baru.
     *
     * @param value argumen awal suspend
     * @param completion completion coroutine
     *
     * @return continuation coroutine baru
     */

    @Override
    public final Continuation2 create(
            Object value,
            Continuation2 completion
    ) {
        // The new instance starts with label 0, so each launch reads the login response again.
        return new ProspectiveListLoadCoroutine(
                viewModel,
                completion
        );
    }

    /**
     * Entry point pemanggilan coroutine.
     *
     * @param scope coroutine scope
     * @param continuation completion continuation Kotlin
     *
     * @return hasil eksekusi suspend coroutine
     */

    @Override
    public final Object invoke(
            Object scope,
            Object continuation
    ) {
        return ((ProspectiveListLoadCoroutine)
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
     * State machine coroutine:
     *
     * - Label 0:
     *      mengambil parentStudentId
     *
     * - Label 1:
     *      lanjutan setelah error dikirim
     *
     * @param result result coroutine Kotlin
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

            /*
             * Coroutine pertama kali berjalan.
             */

            case 0:

                // A failed result on the first run is rethrown before the login response is read.
                CoroutineLauncher.throwOnFailure(
                        result
                );

                /*
                 * Mengambil ParentStudentId
                 * dari LoginResponse.
                 */

                LoginResponse loginResponse =
                        viewModel.useCase.getLoginResponse();

                String parentStudentId = null;

                /*
                 * Validasi parentStudentId.
                 */

                if ((loginResponse != null
                        ? loginResponse.getParentStudentId()
                        : null) != null) {

                    // The response is read a second time. The value used comes from this read, not
                    // from the one that passed the check above.
                    LoginResponse responseForNonNull =
                            viewModel.useCase.getLoginResponse();

                    if (responseForNonNull != null) {

                        parentStudentId =
                                responseForNonNull.getParentStudentId();
                    }

                    // Throws if this second read yields no ID even though the first one did.
                    Checks.checkNotNull(
                            parentStudentId
                    );

                    /*
                     * Jika parentStudentId tersedia:
                     * langsung panggil search.
                     */

                    viewModel.search(
                            parentStudentId
                    );
                }

                /*
                 * Jika tidak ditemukan:
                 * kirim error ke event channel.
                 */

                else {

                    // A missing login response and a missing parent ID both end here with the same
                    // unknown error.
                    ErrorResult errorResult =
                            new ErrorResult(
                                    PermitMapper.unknownError()
                            );

                    // Set before emit so that a resumed call only checks the result in case 1 and
                    // does not emit twice.
                    label = 1;

                    if (viewModel.eventChannel.send(
                            errorResult,
                            this
                    ) == suspended) {

                        // Resumption re-enters invokeSuspend with label 1.
                        return suspended;
                    }
                }

                // The search branch never suspends here. label stays 0, and the method returns
                // UnitValue directly.
                break;

            /*
             * Coroutine setelah emit error selesai.
             */

            case 1:

                // After the error emit there is nothing left to do except rethrow a failed resume
                // result.
                CoroutineLauncher.throwOnFailure(
                        result
                );

                break;

            /*
             * Safety guard state machine.
             */

            default:

                // Only a label other than 0 or 1 gets here.
                throw new IllegalStateException(
                        ViewUtils.decryptString(
                                6532174636246734690L
                        )
                );
        }

        return UnitValue.INSTANCE;
    }
}
