/*
 * Coroutine body that saves an address. When the json string is non-empty, it passes the
 * JsonObject and the string to the repository's saveAddress and collects the resulting flow with
 * AddressFlowCollector in mode 1, so responses reach mutableEvents. When the string is empty, it
 * sends an ErrorResult built from the default error to mutableEvents instead. label is the resume
 * point, with the same values as in the lookup coroutine.
 */
package app.profile.address;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editAddressData.EditProfileStudentAddressDataViewModel;

import app.remote.ApiConfig;
import app.remote.state.ErrorResult;
import app.viewutil.ViewUtils;

import kotlinx.coroutines.channels.Channel;

import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import profile.ui.PermitMapper;

import util.functional.CoroutineLauncher;

public final class AddressSaveCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Request body passed to saveAddress together with json; its contents are not inspected here.
     */
    public final JsonObject gson;
    public final String json;
    public int label;
    public final EditProfileStudentAddressDataViewModel viewModel;

    public AddressSaveCoroutine2(String str, EditProfileStudentAddressDataViewModel editProfileStudentAddressDataViewModel, JsonObject gson, Continuation continuation) {
        super(2, continuation);
        this.json = str;
        this.viewModel = editProfileStudentAddressDataViewModel;
        this.gson = gson;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies all three captured values into a new instance tied to the new continuation; value
        // is ignored.
        return new AddressSaveCoroutine2(this.json, this.viewModel, this.gson, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((AddressSaveCoroutine2) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                CoroutineLauncher.throwOnFailure(result);
                // Only the string is tested for emptiness; the JsonObject is forwarded as given,
                // even when it is empty.
                if (this.json.length() != 0) {
                    ApiConfig repository = (ApiConfig) this.viewModel.repository;
                    Flow saveFlow = repository.saveAddress(this.gson, this.json);
                    FlowCollector addressFlowCollector = new AddressFlowCollector(this.viewModel, 1);
                    // Set before collecting so that a resumed call lands in case 2 instead of
                    // sending the save request again.
                    this.label = 2;
                    if (saveFlow.collect(addressFlowCollector, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                } else {
                    Channel eventChannel = this.viewModel.mutableEvents;
                    ErrorResult errorResult = new ErrorResult(PermitMapper.defaultError());
                    // Label 1 marks resumption after the error send; case 1 and case 2 both just
                    // check the result and return Unit.
                    this.label = 1;
                    if (eventChannel.send(errorResult, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineLauncher.throwOnFailure(result);
                return Unit.INSTANCE;
            case 2:
                CoroutineLauncher.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(ViewUtils.decryptString(6531744190329362274L));
        }
    }
}
