/*
 * Fetches data through the registration repository's FetchListState call on the IO dispatcher and
 * hands each result to loadDataState through observer index 5. It takes no input besides the view
 * model. Its label goes from 0 to 1 across the single suspending collect.
 */
package app.registerstudent;

import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentViewModel;

import app.coroutines.FlowBuilder;
import app.functional.TwoArgFunction;
import app.remote.FetchListState;
import app.remote.RemoteDataSource;
import app.viewutil.ViewUtils;

import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;


import kotlinx.coroutines.flow.Flow;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowKt;

public final class LoadDataCoroutine extends ArityLambda implements TwoArgFunction {
    public int label;
    public final RegisterStudentViewModel this$0;

    public LoadDataCoroutine(RegisterStudentViewModel registerStudentViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = registerStudentViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new LoadDataCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadDataCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                CoroutineLauncher.throwOnFailure(obj);
                // FlowBuilder turns the repository call into a flow, and flowOn shifts that work
                // to IO while results are collected in the launching context.
                Flow flow = FlowKt.flowOn(new FlowBuilder(new FetchListState((RemoteDataSource) this.this$0.registrationRepository, null)), Dispatchers.getIO());
                // Index 5 selects loadDataState. Despite the call's name, results do not go to
                // fetchListState, which is index 6.
                RegisterStudentStateObserver registerStudentStateObserver = new RegisterStudentStateObserver(this.this$0, 5);
                // Set before collect so that resumption enters case 1, which only rethrows a
                // failure.
                this.label = 1;
                if (flow.collect(registerStudentStateObserver, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                CoroutineLauncher.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(ViewUtils.decryptString(6532138876349028194L));

        }
        return UnitValue.INSTANCE;
    }
}
