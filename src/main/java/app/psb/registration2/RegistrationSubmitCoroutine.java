/*
 * Posts a registration form for the parent-student id held in stored login data and reports the
 * outcome on the view model's status channel. Without an id it sends an error and stops. Otherwise
 * it wraps a PostFormSuspendLambda carrying registrationId, the id text and the JSON payload in a
 * flow on the IO dispatcher, and collects it with a position-1 collector. The state field records
 * the resume point: 1 after the error send, 2 after collection.
 */
package app.psb.registration2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.FlowBuilder;
import app.functional.TwoArgFunction;
import app.remote.PostFormSuspendLambda;
import app.remote.RemoteDataSource;
import app.remote.state.ErrorResult;
import app.viewutil.ViewUtils;

import com.google.gson.JsonObject;
import com.dalrevo.educationalapp.android.core.data.networking.responses.auth.LoginResponse;
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration.ListStudentRegistrationViewModel;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import profile.ui.PermitMapper;


import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class RegistrationSubmitCoroutine extends ArityLambda implements TwoArgFunction {

    public int state;
    public final ListStudentRegistrationViewModel viewModel;
    public final String registrationId;
    public final JsonObject payload;

    public RegistrationSubmitCoroutine(ListStudentRegistrationViewModel viewModel, String registrationId, JsonObject payload, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.registrationId = registrationId;
        this.payload = payload;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new RegistrationSubmitCoroutine(this.viewModel, this.registrationId, this.payload, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RegistrationSubmitCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any state other than 0, 1 or 2 throws IllegalStateException. States 1 and 2 only check
        // the resumed result and finish with unit.
        int i2 = this.state;
        UnitValue unitValue = UnitValue.INSTANCE;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    throw new IllegalStateException(ViewUtils.decryptString(6532156124937688930L));
                }
                CoroutineLauncher.throwOnFailure(obj);
                return unitValue;
            }
            CoroutineLauncher.throwOnFailure(obj);
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            ListStudentRegistrationViewModel viewModel = this.viewModel;
            LoginResponse login = viewModel.prefs.getLoginResponse();
            // A missing or empty id sends missingParentIdError to statusChannel and makes no request.
            Object parentId = login != null ? login.getParentStudentId() : null;
            // The id is judged by its text form, so any non-null value whose String.valueOf is
            // non-empty counts as present; a number 15, for example, gives "15".
            if (parentId == null || String.valueOf(parentId).length() == 0) {
                ErrorResult errorResult = new ErrorResult(PermitMapper.missingParentIdError());
                // State 1 is stored before send, so a suspended send resumes into the plain
                // completion path.
                this.state = 1;
                if (viewModel.statusChannel.send(errorResult, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // The id is read again from the stored login and turned into text, for example 15
                // becomes "15", which is the second argument of the post.
                LoginResponse str = viewModel.prefs.getLoginResponse();
                String str2 = String.valueOf(str != null ? str.getParentStudentId() : null);
                // The repository must be a RemoteDataSource, or this cast throws
                // ClassCastException.
                RemoteDataSource dataSource = (RemoteDataSource) viewModel.repository;
                dataSource.getClass();
                String message = ViewUtils.decryptString(6531507868343834466L);
                String str3 = this.registrationId;
                Checks.checkNotNull(str3, message);
                ViewUtils.decryptString(6531507825394161506L);
                String message2 = ViewUtils.decryptString(6531507756674684770L);
                JsonObject jsonObject = this.payload;
                Checks.checkNotNull(jsonObject, message2);
                // Argument order: data source, registrationId, parent id text, payload.
                PostFormSuspendLambda post = new PostFormSuspendLambda(dataSource, str3, str2, jsonObject, null);

                Flow flow = FlowKt.flowOn(new FlowBuilder(post), Dispatchers.getIO());
                ListStudentRegistrationCollector collector = new ListStudentRegistrationCollector(viewModel, 1);
                // State 2 is stored before collect, so a suspended collection resumes into the
                // branch that only checks the result and returns unit.
                this.state = 2;
                if (flow.collect(collector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return unitValue;
            }
        }
        return unitValue;
    }
}
