/*
 * Suspendable body, run in a coroutine scope, that loads payment data for the school payment view
 * model from a query string. With a non-empty query it wraps GetByPathCoroutine on the repository
 * in a flow, runs that flow on the IO dispatcher, and collects it into a ProspectiveStateCollector
 * bound to the view model. With an empty query it sends an ErrorResult carrying the default error
 * to the view model's event channel. label records where to resume after a suspension.
 */
package psb.schoolpayment.ui;

import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.schoolPayment.ProspectStudentSchoolPaymentViewModel;

import app.functional.TwoArgFunction;

import app.coroutines.FlowBuilder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.prospective.ProspectiveStateCollector;

import app.remote.ApiRepository;
import app.remote.GetByPathCoroutine;

import app.remote.state.ErrorResult;

import kotlinx.coroutines.channels.Channel;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;

import profile.ui.PermitMapper;


import util.functional.UnitValue;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;

public final class PaymentLoadCoroutine extends ArityLambda implements TwoArgFunction {
    public final ProspectStudentSchoolPaymentViewModel viewModel;
    /**
     * Resume point: 0 before the first run, 1 after suspending on the error send, 2 after
     * suspending on flow collection.
     */
    public int label;
    public final String query;

    public PaymentLoadCoroutine(String str, ProspectStudentSchoolPaymentViewModel prospectStudentSchoolPaymentViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.query = str;
        this.viewModel = prospectStudentSchoolPaymentViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PaymentLoadCoroutine(this.query, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a new instance rather than this one, so each invocation starts at label 0.
        return ((PaymentLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Resuming at label 1 or 2 means the suspended send or collect has finished; only a
        // failure result is rethrown before Unit is returned.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any other label is a state that invokeSuspend itself never sets.
                    throw new IllegalStateException(ViewUtils.decryptString(6532171402136360802L));
                }
                ResultKt.throwOnFailure(obj);
                return unitValue;
            }
            ResultKt.throwOnFailure(obj);
            return unitValue;
        }
        ResultKt.throwOnFailure(obj);
        String str = this.query;
        // An empty query, e.g. "", skips the repository call and goes to the error branch below.
        boolean isEmpty = str.length() == 0;
        ProspectStudentSchoolPaymentViewModel prospectStudentSchoolPaymentViewModel = this.viewModel;
        if (!isEmpty) {
            ApiRepository apiRepository = (ApiRepository) prospectStudentSchoolPaymentViewModel.repository;
            ViewUtils.decryptString(6531501017870997346L);
            GetByPathCoroutine getByPathCoroutine = new GetByPathCoroutine(apiRepository, str, null);
            Flow flow = FlowKt.flowOn(new FlowBuilder(getByPathCoroutine), Dispatchers.getIO());
            ProspectiveStateCollector prospectiveStateCollector = new ProspectiveStateCollector(prospectStudentSchoolPaymentViewModel, 1);
            // Set before collect, so that if collect suspends and later resumes this continuation,
            // execution enters the label 2 branch.
            this.label = 2;
            // COROUTINE_SUSPENDED is returned unchanged so the caller suspends too; any other
            // value means collection finished without suspending.
            if (flow.collect(prospectiveStateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            return unitValue;
        }
        Channel mutableStateFlow = prospectStudentSchoolPaymentViewModel.eventChannel;
        ErrorResult errorResult = new ErrorResult(PermitMapper.defaultError());
        // Set before send for the same reason, so a resumed call enters the label 1 branch.
        this.label = 1;
        if (mutableStateFlow.send(errorResult, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return unitValue;
    }
}
