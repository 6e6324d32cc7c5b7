/*
 * Loads the registration form detail for the form id held in the view model's form data, or posts
 * an error when that id is empty. label tracks the branch that was suspended: 2 for collecting the
 * repository flow into a ProspectiveStateCollector, 1 for sending an ErrorResult on the view
 * model's event channel. Either branch, once resumed, only rethrows a failure and returns Unit.
 * invoke always starts from a fresh instance made by create.
 */
package app.psb.registration;

import com.dalrevo.educationalapp.android.modules.ui.psb.registration.confirmRegistration.ConfirmRegistrationViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.Flow;

import functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.Unit;

import messages.ErrorMessages;

import app.prospective.ProspectiveStateCollector;

import app.remote.RemoteDataSource;

import app.remote.state.ErrorResult;

import app.viewutil.ViewUtils;
import kotlin.ResultKt;

public final class ConfirmRegistrationLoadCoroutine extends SuspendLambda implements Function2 {
    /**
     * 0 before the first run, 1 while the error send is pending, 2 while the form flow is being
     * collected; other values cause an IllegalStateException.
     */
    public int label;
    public final ConfirmRegistrationViewModel viewModel;

    public ConfirmRegistrationLoadCoroutine(ConfirmRegistrationViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @java.lang.Override
    public final Continuation create(java.lang.Object value, Continuation completion) {
        ConfirmRegistrationLoadCoroutine coroutine = new ConfirmRegistrationLoadCoroutine(this.viewModel, completion);

        return coroutine;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        return ((ConfirmRegistrationLoadCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Resumption: label 2 follows the form collection and label 1 follows the error send. Both
        // just rethrow a failure and finish.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new java.lang.IllegalStateException(ViewUtils.decryptString(6532162756367193954L));
                }
                ResultKt.throwOnFailure(result);
                return unit;
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            ConfirmRegistrationViewModel viewModel = this.viewModel;
            // A non-empty form id loads the form; an empty one sends an error event instead.
            if (String.valueOf(viewModel.getFormData().getFormId()).length() != 0) {
                // getFormId is read a second time here, so the id requested is whatever the form
                // data holds at this point.
                java.lang.String formId = String.valueOf(viewModel.getFormData().getFormId());
                Flow flow = ((RemoteDataSource) viewModel.repository).getFormDetail(formId);
                ProspectiveStateCollector collector = new ProspectiveStateCollector(viewModel, 4);
                // Set before collect so that a suspended collection resumes in the label 2 branch,
                // not at the start.
                label = 2;
                if (flow.collect(collector, this) == suspended) {
                    return suspended;
                }
                return unit;
            }
            // The repository is never called for an empty id; the event carries
            // ErrorMessages.emptyFormIdMessage.
            ErrorResult error = new ErrorResult(ErrorMessages.emptyFormIdMessage());
            label = 1;
            // send may suspend until the channel takes the event. label 1 makes the resumption end
            // without retrying the load.
            if (viewModel.eventChannel.send(error, this) == suspended) {
                return suspended;
            }
        }
        return unit;
    }
}
