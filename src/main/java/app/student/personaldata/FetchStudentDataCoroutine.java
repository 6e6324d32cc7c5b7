/*
 * Suspendable task that loads a student's personal data into DetailPersonalStudentDataViewModel.
 * With a non-empty student id it collects the repository's student-data flow, and each response
 * goes through a PersonalDataStateCollector with id 0 into the view model's error channel. With an
 * empty id it sends an error result to that channel instead. The label field records where a
 * suspended run must resume.
 */
package app.student.personaldata;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.personalData.DetailPersonalStudentDataViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import app.functional.TwoArgFunction;

import app.remote.ApiConfig;

import app.remote.state.ErrorResult;


import profile.ui.PermitMapper;

import util.functional.CoroutineLauncher;

import util.functional.UnitValue;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

public final class FetchStudentDataCoroutine
    extends ArityLambda
    implements TwoArgFunction {

    /**
     * Resume point: 0 is a fresh start, 1 resumes after the error send, 2 resumes after flow
     * collection.
     */
    public int label;

    /**
     * Read with length(), so a null id throws NullPointerException on the first step.
     */
    public final String studentId;

    public final DetailPersonalStudentDataViewModel viewModel;

    public FetchStudentDataCoroutine(String studentId,
        final DetailPersonalStudentDataViewModel viewModel, final Continuation2 continuation) {
        super(2, continuation);
        this.studentId = studentId;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(final Object value,
        final Continuation2 continuation) {
        return (Continuation2)(new FetchStudentDataCoroutine(this.studentId,
            this.viewModel, continuation));
    }

    @Override
    public final Object invoke(Object arg, Object continuation) {
        // Each invoke builds a fresh instance with label 0 and runs it, so one object is never
        // restarted midway.
        arg = this.create((CoroutineScope)arg,
            (Continuation)continuation);
        return ((FetchStudentDataCoroutine)arg)
            .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.label) {
            case 0:
                CoroutineLauncher.throwOnFailure(result);
                boolean isEmpty = this.studentId.length() == 0;
                DetailPersonalStudentDataViewModel model = this.viewModel;
                if (!isEmpty) {
                    Flow flow = ((ApiConfig)model.repository).getStudentData(this.studentId);
                    FlowCollector collector = (FlowCollector)(new PersonalDataStateCollector(
                        model, 0));
                    // Set before collecting, so a resume after suspension lands in case 2 and
                    // ends.
                    this.label = 2;
                    if (flow.collect(collector, (Continuation2)this) ==
                        suspended) {
                        return suspended;
                    }

                    return UnitValue.INSTANCE;
                }

                // Empty id path: an error result built by PermitMapper is sent to mutableErrors,
                // and the send may suspend if the channel is full.
                Channel errors = model.mutableErrors;
                ErrorResult error = new ErrorResult(PermitMapper.createError());
                this.label = 1;
                if (errors.send(error, (Continuation2)this) ==
                    suspended) {
                    return suspended;
                }
                break;
            case 1:
                CoroutineLauncher.throwOnFailure(result);
                break;
            case 2:
                CoroutineLauncher.throwOnFailure(result);
                return UnitValue.INSTANCE;
            default:
                // Any label other than 0, 1 or 2 means the state was corrupted and the run stops
                // with an exception.
                throw new IllegalStateException(app.viewutil.ViewUtils.decryptString(6531756529770403682L));
        }

        return UnitValue.INSTANCE;
    }
}
