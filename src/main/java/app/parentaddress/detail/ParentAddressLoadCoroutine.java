/*
 * Suspend state machine that loads a parent's address for a keyword on behalf of
 * DetailParentAddressDataViewModel. invoke creates a fresh instance and starts invokeSuspend,
 * which switches on label. Label 0 does the work, label 1 resumes after the empty-input error has
 * been sent, and label 2 resumes after collection. The request itself goes through FetchRequest on
 * the view model's repository, viewed as ApiConfig.
 */
package app.parentaddress.detail;

import app.coroutines.FlowBuilder;
import app.coroutines.ViewModelDispatcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.functional.TwoArgFunction;

import app.remote.ApiConfig;
import app.remote.FetchRequest;

import app.remote.state.ErrorResult;

import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.address.DetailParentAddressDataViewModel;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import profile.ui.PermitMapper;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Loads the parent address. An empty keyword posts an empty-input ErrorResult to addressChannel.
 * Otherwise the request flow runs on Dispatchers.getIO() and is collected by a
 * ViewModelDispatcher.
 */
public final class ParentAddressLoadCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * Captured from the launching call; a null value would throw at length().
     */
    public final String keyword;
    public final DetailParentAddressDataViewModel viewModel;
    /**
     * Tells invokeSuspend which case to resume in, and is written just before each suspending
     * call.
     */
    public int label;

    public ParentAddressLoadCoroutine(String keyword, DetailParentAddressDataViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.keyword = keyword;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each run gets a new instance with its own label, sharing only the keyword and the view
        // model.
        return new ParentAddressLoadCoroutine(keyword, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        ParentAddressLoadCoroutine coroutine2 = (ParentAddressLoadCoroutine) create(scope, continuation2);
        return coroutine2.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int curr = this.label;
        Object current = UnitValue.INSTANCE;

        switch (curr) {
            case 0: {
                // Rethrows a failure that the coroutine was resumed with.
                CoroutineLauncher.throwOnFailure(obj);
                String keyword = this.keyword;

                boolean ok = keyword.length() == 0;
                final DetailParentAddressDataViewModel viewModel = this.viewModel;

                if (!ok) {
                    // The repository must be an ApiConfig for this cast to succeed, and getClass()
                    // throws if it is null.
                    ApiConfig config = (ApiConfig) viewModel.repository;
                    config.getClass();
                    ViewUtils.decryptString(6531489223890802530L);
                    FetchRequest fetch = new FetchRequest(config, keyword, null);
                    // flowOn shifts the FetchRequest work to the IO dispatcher, while the
                    // dispatcher below collects in the caller's context.
                    Flow flow = FlowKt.flowOn(new FlowBuilder(fetch), Dispatchers.getIO());

                    // The value 8 is passed to ViewModelDispatcher as is; that dispatcher receives
                    // every item of the flow.
                    ViewModelDispatcher dispatcher = new ViewModelDispatcher(viewModel, 8);
                    // Set before collect so that a suspended collection resumes in case 2.
                    this.label = 2;
                    if (flow.collect(dispatcher, this) == suspended) {
                        return suspended;
                    }

                    return current;
                }

                Channel channel = viewModel.addressChannel;
                // The error comes from PermitMapper rather than being built here, and is wrapped
                // in ErrorResult before it is sent.
                Exception error = PermitMapper.emptyInputError();
                ErrorResult result = new ErrorResult(error);
                // Label 1 makes the resume after a suspended send just check for failure and
                // finish.
                this.label = 1;

                if (channel.send(result, this) == suspended) {
                    return suspended;
                }

                break;
            }
            case 1: {
                CoroutineLauncher.throwOnFailure(obj);
                break;
            }
            case 2: {
                CoroutineLauncher.throwOnFailure(obj);
                return current;
            }
            default: {
                // Thrown for any label other than 0, 1 or 2, none of which this body assigns.
                throw new IllegalStateException(ViewUtils.decryptString(6531832207094159202L));
            }
        }

        return current;
    }
}
