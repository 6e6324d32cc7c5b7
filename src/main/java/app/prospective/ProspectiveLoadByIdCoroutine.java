/*
 * A coroutine body, shaped as a two-argument lambda, that requests data for one student id through
 * the view model's RemoteRepository and feeds each emitted value to a ProspectiveStateCollector
 * with index 0. invoke builds a fresh instance through create and runs invokeSuspend with a unit
 * value. invokeSuspend is a state machine on label: it starts at 0, builds and collects the flow,
 * and resumes at 1 if collection suspended. flowOn moves only the upstream request onto
 * Dispatchers IO; the collector receives values in the collecting coroutine's own context.
 */
package app.prospective;

import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.list.ListProspectiveStudentViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.FlowBuilder;

import app.functional.TwoArgFunction;

import app.viewutil.ViewUtils;

import kotlinx.coroutines.CoroutineScope;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import continuation.lambdas.ArityLambda;

import kotlinx.coroutines.flow.Flow;

import app.remote.FetchCategoryRequest;
import app.remote.RemoteRepository;

import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Coroutine untuk melakukan request data prospective student
 * menggunakan Flow.
 *
 * Coroutine ini digunakan oleh:
 * [ListProspectiveStudentViewModel]
 *
 * Flow request dijalankan di Dispatchers.getIO(),
 * dan hasil state dikirim ke [ProspectiveStateCollector].
 */

public final class ProspectiveLoadByIdCoroutine
        extends ArityLambda
        implements TwoArgFunction {

    /* ========================================
        VARIABLE UTAMA
       ======================================== */

    /**
     * ViewModel utama.
     */

    public final ListProspectiveStudentViewModel viewModel;

    /**
     * ID yang akan di-request.
     */

    public final String studentId;

    /**
     * State machine coroutine Kotlin.
     */

    public int label;

    /* ========================================
        CONSTRUCTOR
       ======================================== */

    public ProspectiveLoadByIdCoroutine(
            ListProspectiveStudentViewModel viewModel,
            String studentId,
            Continuation2 completion
    ) {
        // The 2 matches the two parameters of invoke, scope and continuation.
        super(
                2,
                completion
        );

        this.viewModel =
                viewModel;

        // Kept so that create can copy the same id into each new instance.
        this.studentId =
                studentId;
    }

    /* ========================================
        CREATE COROUTINE
       ======================================== */

    @Override
    public final Continuation2 create(
            Object value,
            Continuation2 completion
    ) {
        // The value argument (the scope) is ignored. Each run gets a new instance with label 0, so
        // state from an earlier run is never reused.
        return new ProspectiveLoadByIdCoroutine(
                viewModel,
                studentId,
                completion
        );
    }

    @Override
    public final Object invoke(
            Object scope,
            Object continuation
    ) {
        return ((ProspectiveLoadByIdCoroutine)
                create(
                        (CoroutineScope) scope,
                        (Continuation) continuation
                )
        ).invokeSuspend(
                UnitValue.INSTANCE
        );
    }

    /* ========================================
        MAIN SUSPEND FUNCTION
       ======================================== */

    @Override
    public final Object invokeSuspend(
            Object result
    ) {
        CoroutineSingletons suspended =
                CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (label) {

            case 0:

                CoroutineLauncher.throwOnFailure(
                        result
                );

                /*
                 * Mengambil repository dari viewModel.
                 */

                RemoteRepository repository =
                        (RemoteRepository)
                                viewModel.repository;

                // Dereferences repository, so a null repository fails here with a
                // NullPointerException before any request is built.
                repository.getClass();

                /*
                 * Validasi studentId.
                 */

                Checks.checkNotNullParameter(
                        studentId,
                        ViewUtils.decryptString(
                                6531479650408699746L
                        )
                );

                /*
                 * Membuat FlowBuilder request.
                 */

                FlowBuilder requestBlock =
                        new FlowBuilder(
                                new FetchCategoryRequest(
                                        repository,
                                        studentId,
                                        null
                                )
                        );

                /*
                 * Jalankan flow di Dispatchers.getIO().
                 */

                Flow flow =
                        FlowKt.flowOn(
                                requestBlock,
                                Dispatchers.getIO()
                        );

                /*
                 * Collector untuk mendengarkan response flow.
                 */

                ProspectiveStateCollector collector =
                        new ProspectiveStateCollector(
                                viewModel,
                                0
                        );

                // Set before collect so that, if collection suspends, resuming this continuation
                // enters case 1 instead of sending the request again.
                label = 1;

                // A COROUTINE_SUSPENDED result is returned upward so the caller suspends too. Any
                // other result means collection already finished, and control falls through to the
                // final unit.
                if (flow.collect(
                        collector,
                        this
                ) == suspended) {

                    return suspended;
                }

                break;

            // Reached only on resumption after collect had suspended; nothing remains to do beyond
            // checking the result.
            case 1:

                CoroutineLauncher.throwOnFailure(
                        result
                );

                break;

            // Any label other than 0 or 1 is an invalid state and throws IllegalStateException.
            default:

                throw new IllegalStateException(
                        ViewUtils.decryptString(
                                6532174430088304482L
                        )
                );
        }

        // Unit is returned once the body completes, whether directly or after resuming in case 1.
        return UnitValue.INSTANCE;
    }
}
