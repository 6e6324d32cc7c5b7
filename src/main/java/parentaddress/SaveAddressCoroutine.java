/*
 * A suspend lambda, written as a state machine, that saves the parent's address through the view
 * model's repository. invoke makes a fresh instance bound to the given continuation and runs
 * invokeSuspend from state 0. A non-empty addressText passes the JSON payload and the text to
 * saveAddress and collects the result into a kind-1 AddressFlowCollector, which forwards responses
 * to addressChannel. An empty addressText sends a default ErrorResult to addressChannel instead.
 * The state field keeps the suspension point between calls.
 */
package parentaddress;

import kotlinx.coroutines.flow.Flow;

import app.functional.TwoArgFunction;

import app.remote.ApiConfig;

import app.remote.state.ErrorResult;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import com.google.gson.JsonObject;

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
public final class SaveAddressCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * Decides whether the save happens, and is passed to saveAddress together with the payload.
     */
    public final String addressText;
    /**
     * Request body handed unchanged to saveAddress. Only addressText is checked before the call.
     */
    public final JsonObject gson;
    public int state;
    public final EditProfileParentAddressDataViewModel viewModel;

    public SaveAddressCoroutine(String str, EditProfileParentAddressDataViewModel editProfileParentAddressDataViewModel, JsonObject gson2, Continuation2 continuation5) {
        super(2, continuation5);
        this.addressText = str;
        this.viewModel = editProfileParentAddressDataViewModel;
        this.gson = gson2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation5) {
        // Copies keep the same text, view model and payload, so every run of the lambda sends the
        // same data.
        return new SaveAddressCoroutine(this.addressText, this.viewModel, this.gson, continuation5);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveAddressCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        UnitValue unitValue = UnitValue.INSTANCE;
        // On resume, throwOnFailure rethrows any failure from the awaited send or collect. Any
        // state other than 1 or 2 throws IllegalStateException.
        if (i != 0) {
            if (i == 1) {
                CoroutineLauncher.throwOnFailure(obj);
            } else if (i == 2) {
                CoroutineLauncher.throwOnFailure(obj);
                return unitValue;
            } else {
                throw new IllegalStateException(ViewUtils.decryptString(6531820017976973154L));
            }
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            // Example: an addressText of "" sends an ErrorResult built from
            // PermitMapper.defaultThrowable without calling the repository, even when the payload
            // holds data.
            if (true ^ (this.addressText.length() == 0)) {
                EditProfileParentAddressDataViewModel editProfileParentAddressDataViewModel = this.viewModel;
                Flow saveAddress = ((ApiConfig) editProfileParentAddressDataViewModel.repository).saveAddress(this.gson, this.addressText);
                AddressFlowCollector addressFlowCollector = new AddressFlowCollector(editProfileParentAddressDataViewModel, 1);
                // The state is set before collect so that a suspended collection resumes in the
                // state 2 branch and returns Unit.
                this.state = 2;
                if (saveAddress.collect(addressFlowCollector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return unitValue;
            }
            // Dữ liệu trống: báo lỗi qua kênh địa chỉ
            Channel addressChannel = this.viewModel.addressChannel;
            ErrorResult errorResult = new ErrorResult(PermitMapper.defaultThrowable());
            // Set before send, so a suspended send resumes in the state 1 branch and ends with
            // Unit.
            this.state = 1;
            if (addressChannel.send(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return unitValue;
    }
}
