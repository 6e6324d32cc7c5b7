/*
 * Submits the student's form. When the prospective student has a form id, the id text plus the
 * phone, address and birth place values go to the repository through MultiParamFetchContinuation
 * on the IO dispatcher, and each response reaches dateChannel through StateFieldCollector target
 * 4. Without a usable form id, a single ErrorResult goes to dateChannel instead, so the screen
 * sees either outcome on one channel. Label 1 resumes after that send, label 2 after the collect,
 * and any other label throws.
 */
package app.base;

import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.completeProspectiveStudentData.CompleteProspectiveStudentDataViewModel;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.functional.TwoArgFunction;

import continuation.lambdas.ArityLambda;

import app.remote.RemoteRepository;

import app.remote.MultiParamFetchContinuation;

import app.remote.state.ErrorResult;

import app.coroutines.FlowBuilder;


import app.viewutil.ViewUtils;

import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;


import kotlinx.coroutines.flow.Flow;

import profile.ui.PermitMapper;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class SubmitFormSuspend extends ArityLambda implements TwoArgFunction {
    public int label;
    public final CompleteProspectiveStudentDataViewModel viewModel;

    public SubmitFormSuspend(CompleteProspectiveStudentDataViewModel completeProspectiveStudeViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = completeProspectiveStudeViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SubmitFormSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmitFormSuspend) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object ext;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        UnitValue unitValue = UnitValue.INSTANCE;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    // Both resume labels only rethrow a failure from the step that suspended, then
                    // return Unit.
                    CoroutineLauncher.throwOnFailure(obj);
                } else {
                    throw new IllegalStateException(ViewUtils.decryptString(6531637718090094434L));
                }
            } else {
                CoroutineLauncher.throwOnFailure(obj);
            }
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            // String.valueOf turns a null form id into the text "null", which is not empty. So
            // null is checked first, and a null or empty id takes the error branch.
            boolean z = this.viewModel.getProspectiveStudent().getFormId() == null || String.valueOf(this.viewModel.getProspectiveStudent().getFormId()).length() == 0;
            if (!z) {
                // By this point the form id has been checked non-null. It is read again from the
                // view model and turned into text for the request.
                String strValueOf = String.valueOf(this.viewModel.getProspectiveStudent().getFormId());
                String str = this.viewModel.phoneValue;
                String strDecryptString = ViewUtils.decryptString(6531637748154865506L);
                String str2 = this.viewModel.addressValue;
                String str3 = this.viewModel.birthPlaceValue;
                RemoteRepository remoteRepository = (RemoteRepository) this.viewModel.repository;
                ViewUtils.decryptString(6531479512969746274L);
                // The field values are checked for null only after the form id has passed. So a
                // missing id is reported on dateChannel, while a null phone, address or birth
                // place throws instead.
                Checks.requireNonNull(str, ViewUtils.decryptString(6531479482904975202L));
                ViewUtils.decryptString(6531479452840204130L);
                Checks.requireNonNull(str2, ViewUtils.decryptString(6531479384120727394L));
                Checks.requireNonNull(str3, ViewUtils.decryptString(6531479272451577698L));
                // The arguments are positional: repository, id, phone, a constant string, address,
                // birth place. This is the same order the save path uses with its own producer
                // class.
                MultiParamFetchContinuation multiParamFetchContinuation = new MultiParamFetchContinuation(remoteRepository, strValueOf, str, strDecryptString, str2, str3, null);
                // The request runs on Dispatchers.IO, while the collected responses are handled on
                // the calling dispatcher.
                Flow flowSubmitForm = FlowKt.flowOn(new FlowBuilder(multiParamFetchContinuation), Dispatchers.getIO());
                // Label 2 lets a resumed collect skip the form id check and the request setup.
                this.label = 2;
                if (flowSubmitForm.collect(new StateFieldCollector(this.viewModel, 4), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // The error goes to dateChannel, the same channel target 4 feeds, so one observer
                // handles both success and this failure.
                Channel mutableStateFlow = this.viewModel.dateChannel;
                ErrorResult errorResult = new ErrorResult(PermitMapper.defaultPermit());
                this.label = 1;
                // send can suspend if the channel is not ready to accept the element. The block
                // then resumes at label 1.
                ext = mutableStateFlow.send(errorResult, this);
                if (ext == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return unitValue;
    }
}
