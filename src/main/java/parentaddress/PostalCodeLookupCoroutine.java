/*
 * A suspend lambda, written as a state machine, that looks up a postal code for the parent address
 * view model. invoke makes a fresh instance bound to the given continuation and runs invokeSuspend
 * from state 0. A non-empty code collects the repository's lookupPostalCode flow into a kind-0
 * AddressFlowCollector, which forwards each response to resultChannel. An empty code sends an
 * ErrorResult to resultChannel directly. The state field records the suspension point, so a
 * resumed call knows where to continue.
 */
package parentaddress;

import kotlinx.coroutines.flow.Flow;

import app.functional.TwoArgFunction;

import app.remote.ApiConfig;

import app.remote.state.ErrorResult;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editAddressData.EditProfileParentAddressDataViewModel;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import profile.ui.PermitMapper;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

import kotlinx.coroutines.channels.Channel;
import app.viewutil.ViewUtils;

/**
 * Coroutine hỗ trợ cho parent address.
 */
public final class PostalCodeLookupCoroutine extends ArityLambda implements TwoArgFunction {
    public final String postalCode;
    /**
     * 0 means not started, 1 means suspended while sending the error, and 2 means suspended while
     * collecting the flow. Any other value makes a resume throw IllegalStateException.
     */
    public int state;
    public final EditProfileParentAddressDataViewModel viewModel;

    public PostalCodeLookupCoroutine(String str, EditProfileParentAddressDataViewModel editProfileParentAddressDataViewModel, Continuation2 continuation5) {
        super(2, continuation5);
        this.postalCode = str;
        this.viewModel = editProfileParentAddressDataViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation5) {
        // Each copy keeps the same postal code and view model, so every run of the lambda looks up
        // the same code.
        return new PostalCodeLookupCoroutine(this.postalCode, this.viewModel, continuation5);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope. It is used only for the cast, and the new
        // instance does not keep it.
        return ((PostalCodeLookupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        UnitValue unitValue = UnitValue.INSTANCE;
        // On resume, throwOnFailure rethrows any failure from the awaited call. Both valid states
        // then finish with Unit.
        if (i != 0) {
            if (i == 1) {
                CoroutineLauncher.throwOnFailure(obj);
            } else if (i == 2) {
                CoroutineLauncher.throwOnFailure(obj);
                return unitValue;
            } else {
                throw new IllegalStateException(ViewUtils.decryptString(6531820224135403362L));
            }
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            // Example: "" skips the lookup and reports an error. " " has length 1, so even a
            // blank-looking code is sent to the repository.
            if (true ^ (this.postalCode.length() == 0)) {
                EditProfileParentAddressDataViewModel editProfileParentAddressDataViewModel = this.viewModel;
                Flow lookupPostalCode = ((ApiConfig) editProfileParentAddressDataViewModel.repository).lookupPostalCode(this.postalCode);
                AddressFlowCollector addressFlowCollector = new AddressFlowCollector(editProfileParentAddressDataViewModel, 0);
                // The state is set before collect so that, if collect returns COROUTINE_SUSPENDED,
                // the later resume enters the state 2 branch.
                this.state = 2;
                if (lookupPostalCode.collect(addressFlowCollector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return unitValue;
            }
            // Mã bưu chính trống: báo lỗi qua kênh kết quả
            Channel resultChannel = this.viewModel.resultChannel;
            ErrorResult errorResult = new ErrorResult(PermitMapper.toThrowable(ViewUtils.decryptString(6531820275675010914L)));
            // Set before send for the same reason, so a suspended send resumes in the state 1
            // branch and then returns Unit.
            this.state = 1;
            if (resultChannel.send(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return unitValue;
    }
}
