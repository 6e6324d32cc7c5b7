/*
 * Suspend lambda that passes three strings to a FetchListResult on the view model's
 * RemoteDataSource, runs it through a FlowBuilder on Dispatchers.getIO() and collects the values
 * with a ListStudentRegistrationCollector built with 2. Each string goes through a null check
 * before the request exists, and label 1 marks the resume point after a suspended collect.
 */
package app.psb.registration2;

import com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration.ListStudentRegistrationViewModel;

import app.coroutines.FlowBuilder;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import app.functional.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import continuation.lambdas.ArityLambda;
import app.remote.FetchListResult;
import app.remote.RemoteDataSource;
import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class SaveStudentRegistrationCoroutine extends ArityLambda implements TwoArgFunction {
    public int label;
    public final ListStudentRegistrationViewModel viewModel;
    /**
     * Handed to FetchListResult in declaration order, first to third, so swapping constructor
     * arguments changes the request.
     */
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    public SaveStudentRegistrationCoroutine(ListStudentRegistrationViewModel model, String firstValue, String secondValue, String thirdValue, Continuation2 completion) {
        super(2, completion);
        this.viewModel = model;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Copies all three strings and the view model into a new instance at label 0; the first
        // argument is unused.
        return new SaveStudentRegistrationCoroutine(viewModel, firstValue, secondValue, thirdValue, completion);
    }

    @Override // app.functional.TwoArgFunction
    public final Object invoke(Object scope, Object completion) {
        return ((SaveStudentRegistrationCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        // Any label other than 0 or 1 throws IllegalStateException; label 1 returns Unit because
        // the collect is done.
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(ViewUtils.decryptString(6532155918779258722L));
            }
            CoroutineLauncher.throwOnFailure(result);
            return UnitValue.INSTANCE;
        }
        CoroutineLauncher.throwOnFailure(result);
        ListStudentRegistrationViewModel listStudentRegistrationViewModel = viewModel;
        RemoteDataSource remoteDataSource = (RemoteDataSource) listStudentRegistrationViewModel.repository;
        // getClass() throws NullPointerException on a null repository before any value is checked.
        remoteDataSource.getClass();
        // Each value goes through Checks.checkNotNullParameter with its own label string before
        // the request is built.
        String decryptString = ViewUtils.decryptString(6531507481796777826L);
        String str = this.firstValue;
        Checks.checkNotNullParameter(str, decryptString);
        String decryptString2 = ViewUtils.decryptString(6531507425962202978L);
        String str2 = this.secondValue;
        Checks.checkNotNullParameter(str2, decryptString2);
        String decryptString3 = ViewUtils.decryptString(6531507383012530018L);
        String str3 = this.thirdValue;
        Checks.checkNotNullParameter(str3, decryptString3);
        FetchListResult fetchListResult = new FetchListResult(remoteDataSource, str, str2, str3, null);
        // flowOn moves FetchListResult's upstream work to the IO dispatcher; collection stays in
        // this coroutine's context.
        Flow resultFlow = FlowKt.flowOn(new FlowBuilder(fetchListResult), Dispatchers.getIO());
        ListStudentRegistrationCollector listStudentRegistrationCollector = new ListStudentRegistrationCollector(listStudentRegistrationViewModel, 2);
        // Set before collect so a suspended collect resumes in the label-1 branch instead of
        // rebuilding the request.
        this.label = 1;
        return resultFlow.collect(listStudentRegistrationCollector, this) == coroutineSuspended ? coroutineSuspended : UnitValue.INSTANCE;
    }
}
