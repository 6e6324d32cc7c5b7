/*
 * Loads the detail of the form named by editFormNumber and routes each result to fetchPaymentState
 * through observer index 3. If editFormNumber is empty, it emits an ErrorResult carrying a message
 * from decryptString into the same state and makes no request. Unlike the other request coroutines
 * here, it collects the repository's fetchDetail flow directly, without flowOn.
 */
package app.registerstudent;

import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentViewModel;

import app.functional.TwoArgFunction;
import app.remote.RemoteDataSource;
import app.remote.state.ErrorResult;
import app.viewutil.ViewUtils;
import profile.ui.PermitMapper;

import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FetchPaymentCoroutine extends ArityLambda implements TwoArgFunction {
    public int label;
    public final RegisterStudentViewModel this$0;

    public FetchPaymentCoroutine(RegisterStudentViewModel registerStudentViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = registerStudentViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new FetchPaymentCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FetchPaymentCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                CoroutineLauncher.throwOnFailure(obj);
                // The number is read once at the start, so a later change to editFormNumber does
                // not affect a request already running.
                if (this.this$0.editFormNumber.length() != 0) {
                    String str = this.this$0.editFormNumber;
                    Flow fetchDetail = ((RemoteDataSource) this.this$0.registrationRepository).fetchDetail(str);
                    RegisterStudentStateObserver registerStudentStateObserver = new RegisterStudentStateObserver(this.this$0, 3);
                    // Label 2 is the fetch path and label 1 the error path; both resume cases only
                    // rethrow a failure.
                    this.label = 2;
                    if (fetchDetail.collect(registerStudentStateObserver, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                } else {
                    // failureOf wraps the message, and emitting it into fetchPaymentState reports
                    // an error without making a request.
                    ErrorResult errorResult = new ErrorResult(PermitMapper.failureOf(ViewUtils.decryptString(6532139323025626978L)));
                    this.label = 1;
                    if (this.this$0.fetchPaymentState.emit(errorResult, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                break;
            case 1:
                CoroutineLauncher.throwOnFailure(obj);
                break;
            case 2:
                CoroutineLauncher.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(ViewUtils.decryptString(6532139288665888610L));

        }
        return UnitValue.INSTANCE;
    }
}
