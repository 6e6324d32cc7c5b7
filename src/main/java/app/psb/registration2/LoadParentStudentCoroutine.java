/*
 * Suspend lambda that looks up the parent-student ID in the stored login, posts an ErrorResult to
 * the view model's detailChannel when that ID is absent, then fetches details for the ID and the
 * input string. The request is a FetchDetailRequest wrapped in a FlowBuilder, run on
 * Dispatchers.getIO() and collected with a ListStudentRegistrationCollector built with 4. label
 * marks the resume point: 1 after the channel send, 2 after the collect.
 */
package app.psb.registration2;

import com.dalrevo.educationalapp.android.core.data.networking.responses.auth.LoginResponse;
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration.ListStudentRegistrationViewModel;

import app.coroutines.FlowBuilder;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import data.DataSource;
import kotlinx.coroutines.flow.Flow;
import app.functional.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import continuation.lambdas.ArityLambda;
import profile.ui.PermitMapper;
import app.remote.FetchDetailRequest;
import app.remote.RemoteDataSource;
import app.remote.state.ErrorResult;
import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class LoadParentStudentCoroutine extends ArityLambda implements TwoArgFunction {
    public int label;
    public final ListStudentRegistrationViewModel viewModel;
    public final String input;

    public LoadParentStudentCoroutine(ListStudentRegistrationViewModel model, String input, Continuation2 completion) {
        super(2, completion);
        this.viewModel = model;
        this.input = input;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The first argument is ignored; the copy shares the view model and input and starts at
        // label 0.
        return new LoadParentStudentCoroutine(viewModel, input, completion);
    }

    @Override // app.functional.TwoArgFunction
    public final Object invoke(Object scope, Object completion) {
        // Runs a fresh copy from label 0 with Unit as the first result, leaving this instance's
        // label unchanged.
        return ((LoadParentStudentCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        ListStudentRegistrationViewModel listStudentRegistrationViewModel = viewModel;
        if (state == 0) {
            CoroutineLauncher.throwOnFailure(result);
            LoginResponse loginResponse = listStudentRegistrationViewModel.prefs.getLoginResponse();
            // The error is sent only when the ID is missing or its string form is empty. The fetch
            // below still runs afterwards.
            Object parentStudentId = loginResponse != null ? loginResponse.getParentStudentId() : null;
            if (parentStudentId == null || String.valueOf(parentStudentId).length() == 0) {
                ErrorResult error = new ErrorResult(PermitMapper.toThrowable());
                this.label = 1;
                // label is set to 1 before send so that, if send suspends, the resumed call goes
                // to the state-1 branch and continues to the fetch without repeating the check.
                if (listStudentRegistrationViewModel.detailChannel.send(error, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
        } else if (state != 1) {
            // Labels other than 0, 1 and 2 throw IllegalStateException; state 2 means the collect
            // has completed, so Unit is returned.
            if (state != 2) {
                throw new IllegalStateException(ViewUtils.decryptString(6532155506462398306L));
            }
            CoroutineLauncher.throwOnFailure(result);
            return UnitValue.INSTANCE;
        } else {
            CoroutineLauncher.throwOnFailure(result);
        }
        DataSource dataSource = listStudentRegistrationViewModel.repository;
        // The login is read again here because a resume at label 1 skips the block where it was
        // first read.
        LoginResponse loginResponse2 = listStudentRegistrationViewModel.prefs.getLoginResponse();
        String valueOf = String.valueOf(loginResponse2 != null ? loginResponse2.getParentStudentId() : null);
        RemoteDataSource remoteDataSource = (RemoteDataSource) dataSource;
        // getClass() throws NullPointerException on a null repository, and the cast above throws
        // ClassCastException if it is not a RemoteDataSource.
        remoteDataSource.getClass();
        ViewUtils.decryptString(6531507705135077218L);
        String decryptString = ViewUtils.decryptString(6531507636415600482L);
        String str = this.input;
        Checks.checkNotNullParameter(str, decryptString);
        FetchDetailRequest fetchDetailRequest = new FetchDetailRequest(remoteDataSource, valueOf, str, null);
        // flowOn moves the request's upstream work onto the IO dispatcher while collection stays
        // in this coroutine's context.
        Flow resultFlow = FlowKt.flowOn(new FlowBuilder(fetchDetailRequest), Dispatchers.getIO());
        ListStudentRegistrationCollector listStudentRegistrationCollector = new ListStudentRegistrationCollector(listStudentRegistrationViewModel, 4);
        // Set before collect so that a suspended collect resumes into the state-2 branch.
        this.label = 2;
        return resultFlow.collect(listStudentRegistrationCollector, this) == coroutineSuspended ? coroutineSuspended : UnitValue.INSTANCE;
    }
}
