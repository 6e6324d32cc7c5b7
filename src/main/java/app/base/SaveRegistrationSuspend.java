/*
 * Saves the registration. It first picks an id based on whether the view model is editing. If that
 * id is empty, it reports an error on countChannel. Otherwise it sends the id with the phone,
 * address and birth place values to the repository on the IO dispatcher. Responses also reach
 * countChannel through StateFieldCollector target 6, so the error and the normal result share one
 * channel. Labels 1 and 2 resume after the error send in the new and editing cases, and label 3
 * resumes after the collect.
 */
package app.base;

import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.completeProspectiveStudentData.CompleteProspectiveStudentDataViewModel;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.functional.TwoArgFunction;

import continuation.lambdas.ArityLambda;

import app.remote.ApiCallFiveArgs;
import app.remote.RemoteRepository;

import app.coroutines.FlowBuilder;


import app.viewutil.ViewUtils;

import app.remote.state.ErrorResult;

import profile.ui.PermitMapper;

import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;


import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class SaveRegistrationSuspend extends ArityLambda implements TwoArgFunction {
    public int label;
    public final CompleteProspectiveStudentDataViewModel viewModel;

    public SaveRegistrationSuspend(CompleteProspectiveStudentDataViewModel completeProspectiveStudeViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = completeProspectiveStudeViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SaveRegistrationSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveRegistrationSuspend) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        UnitValue unitValue = UnitValue.INSTANCE;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        // Labels 1, 2 and 3 each only rethrow a failure from the step that
                        // suspended. All of them then return Unit.
                        CoroutineLauncher.throwOnFailure(obj);
                    } else {
                        throw new IllegalStateException(ViewUtils.decryptString(6531637258528593762L));
                    }
                } else {
                    CoroutineLauncher.throwOnFailure(obj);
                }
            } else {
                CoroutineLauncher.throwOnFailure(obj);
            }
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            ViewUtils.decryptString(6531637292888332130L);
            int i2 = 1;
            boolean z = false;
            // In edit mode the id is the student's form registration detail id. i2 starts at 1 and
            // drops to 0 only when that id's text is non-empty, so i2 != 0 means the id is
            // missing.
            if (this.viewModel.isEditing) {
                // String.valueOf turns a null id into the text "null", which has length 4, so a
                // null id counts as present here.
                if (String.valueOf(this.viewModel.getProspectiveStudent().getFormRegistrationDetailId()).length() != 0) {
                    i2 = 0;
                }
                if (i2 != 0) {
                    // The missing-id error goes to countChannel, the same channel that target 6
                    // feeds below.
                    Channel mutableStateFlow = this.viewModel.countChannel;
                    ErrorResult errorResult = new ErrorResult(PermitMapper.defaultPermit());
                    this.label = 2;
                    Object emit = mutableStateFlow.send(errorResult, this);
                    if (emit == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    // Returns right after the error send, so no save request is made without an
                    // id.
                    return unitValue;
                }
            } else {
                // When not editing, the id comes from the payment response instead. z becomes true
                // only when its text is empty.
                if (String.valueOf(this.viewModel.getPaymentResponse().getId()).length() == 0) {
                    z = true;
                }
                if (z) {
                    Channel mutableStateFlow2 = this.viewModel.countChannel;
                    ErrorResult errorResult2 = new ErrorResult(PermitMapper.defaultPermit());
                    this.label = 1;
                    Object emit2 = mutableStateFlow2.send(errorResult2, this);
                    if (emit2 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return unitValue;
                }
            }
            // Repeats the editing choice so the id sent is the one just checked: the payment
            // response id for a new registration, or the form registration detail id when editing.
            String strValueOf = String.valueOf(!this.viewModel.isEditing ? this.viewModel.getPaymentResponse().getId() : this.viewModel.getProspectiveStudent().getFormRegistrationDetailId());
            String str = this.viewModel.phoneValue;
            String strDecryptString = ViewUtils.decryptString(6531637288593364834L);
            String str2 = this.viewModel.addressValue;
            String str3 = this.viewModel.birthPlaceValue;
            RemoteRepository remoteRepository = (RemoteRepository) this.viewModel.repository;
            ViewUtils.decryptString(6531479160782428002L);
            // Phone, address and birth place must be non-null. A null value throws here, after the
            // id check has passed and before any request is built.
            Checks.requireNonNull(str, ViewUtils.decryptString(6531479147897526114L));
            ViewUtils.decryptString(6531479117832755042L);
            Checks.requireNonNull(str2, ViewUtils.decryptString(6531479049113278306L));
            Checks.requireNonNull(str3, ViewUtils.decryptString(6531478937444128610L));
            // The arguments are positional: repository, id, phone, a constant string, address,
            // birth place. Reordering them would send values in the wrong slots.
            ApiCallFiveArgs apiCallFiveArgs = new ApiCallFiveArgs(remoteRepository, strValueOf, str, strDecryptString, str2, str3, null);
            // flowOn shifts the save request to Dispatchers.IO, while collection into the view
            // model stays on the calling dispatcher.
            Flow flowProceed = FlowKt.flowOn(new FlowBuilder(apiCallFiveArgs), Dispatchers.getIO());
            // Label 3 is distinct from the two error labels, so a resume after this collect skips
            // all the id checks.
            this.label = 3;
            if (flowProceed.collect(new StateFieldCollector(this.viewModel, 6), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return unitValue;
    }
}
