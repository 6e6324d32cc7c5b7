/*
 * Coroutine body that looks up an address for the given text. With non-empty text it asks the view
 * model's repository for an address flow and collects it through AddressFlowCollector in mode 0,
 * so responses reach mutableErrors. With empty text it sends an ErrorResult to that same channel
 * instead. label records where to resume after a suspension.
 */
package app.profile.address;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editAddressData.EditProfileStudentAddressDataViewModel;

import app.remote.ApiConfig;
import app.remote.state.ErrorResult;
import app.viewutil.ViewUtils;

import kotlinx.coroutines.channels.Channel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import profile.ui.PermitMapper;

import util.functional.CoroutineLauncher;

public final class AddressLookupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String text;
    /**
     * 0 before the first run, 1 after suspending on the error send, 2 after suspending on the
     * collect.
     */
    public int label;
    public final EditProfileStudentAddressDataViewModel viewModel;

    public AddressLookupCoroutine(String str, EditProfileStudentAddressDataViewModel editProfileStudentAddressDataViewModel, Continuation continuation) {
        super(2, continuation);
        this.text = str;
        this.viewModel = editProfileStudentAddressDataViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh instance bound to the new continuation, copying the text and the view
        // model; value is ignored.
        return new AddressLookupCoroutine(this.text, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Ignores value and starts the fresh instance with Unit as its first result.
        return ((AddressLookupCoroutine) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                CoroutineLauncher.throwOnFailure(result);
                if (this.text.length() != 0) {
                    ApiConfig repository = (ApiConfig) this.viewModel.repository;
                    Flow addressFlow = repository.fetchAddress(this.text);
                    FlowCollector addressFlowCollector = new AddressFlowCollector(this.viewModel, 0);
                    // label is set before collect so that, if collect suspends and later resumes
                    // this object, invokeSuspend jumps to case 2 and finishes instead of starting
                    // a second request.
                    this.label = 2;
                    if (addressFlow.collect(addressFlowCollector, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                } else {
                    Channel eventChannel = this.viewModel.mutableErrors;
                    ErrorResult errorResult = new ErrorResult(PermitMapper.mapError(ViewUtils.decryptString(6531744448027400034L)));
                    this.label = 1;
                    if (eventChannel.send(errorResult, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Unit.INSTANCE;
            // Cases 1 and 2 run only on resumption; they check the resumed result with
            // throwOnFailure and then complete.
            case 1:
                CoroutineLauncher.throwOnFailure(result);
                return Unit.INSTANCE;
            case 2:
                CoroutineLauncher.throwOnFailure(result);
                return Unit.INSTANCE;
            // Any other label means the object was resumed in a state this code never sets.
            default:
                throw new IllegalStateException(ViewUtils.decryptString(6531744396487792482L));
        }
    }
}
