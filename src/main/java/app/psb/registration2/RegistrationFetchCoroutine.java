/*
 * Runs a remote path fetch for one query and feeds each response into the view model. It wraps a
 * PathFetchSuspendLambda in a FlowBuilder, shifts that upstream to the IO dispatcher and collects
 * it with a ListStudentRegistrationCollector. The state field lets the same instance resume after
 * collect suspends.
 */
package app.psb.registration2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.FlowBuilder;
import app.functional.TwoArgFunction;
import app.remote.PathFetchSuspendLambda;
import app.remote.RemoteDataSource;
import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration.ListStudentRegistrationViewModel;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import data.DataSource;

import kotlinx.coroutines.flow.Flow;


import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Fetches registration data for query and sends each response to statusChannel through collector
 * 0. State 0 starts; state 1 resumes after collection.
 */
public final class RegistrationFetchCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * Any value other than 0 or 1 makes invokeSuspend throw IllegalStateException.
     */
    public int state;
    public final ListStudentRegistrationViewModel viewModel;
    public final String query;

    public RegistrationFetchCoroutine(ListStudentRegistrationViewModel viewModel, String str, Continuation2 continuationCoroutine) {
        super(2, continuationCoroutine);
        this.viewModel = viewModel;
        this.query = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Copies the view model and the query into a new instance whose state starts at 0.
        return new RegistrationFetchCoroutine(this.viewModel, this.query, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The result of invokeSuspend is returned, so a suspension marker reaches the caller.
        return ((RegistrationFetchCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(ViewUtils.decryptString(6532156331096119138L));
            }
            // On resumption only the collect result is checked for failure; success falls through
            // to completion.
            CoroutineLauncher.throwOnFailure(obj);
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            ListStudentRegistrationViewModel viewModel = this.viewModel;
            DataSource dataSource = viewModel.repository;
            String type = ViewUtils.decryptString(6532156335391086434L);
            // The repository must be a RemoteDataSource; another implementation fails this cast
            // with ClassCastException before any request is built.
            RemoteDataSource remoteDataSource = (RemoteDataSource) dataSource;
            remoteDataSource.getClass();
            String message = ViewUtils.decryptString(6531507606350829410L);
            String query = this.query;
            Checks.checkNotNull(query, message);
            ViewUtils.decryptString(6531507576286058338L);
            PathFetchSuspendLambda fetch = new PathFetchSuspendLambda(remoteDataSource, query, type, null);

            // flowOn moves only the fetch upstream onto the IO dispatcher; the collector still
            // runs in this coroutine's context.
            Flow collector = FlowKt.flowOn(new FlowBuilder(fetch), Dispatchers.getIO());
            ListStudentRegistrationCollector string = new ListStudentRegistrationCollector(viewModel, 0);
            // The state is set before collect, so if collect suspends, the next invokeSuspend call
            // takes the resume branch instead of issuing a second request.
            this.state = 1;
            if (collector.collect(string, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitValue.INSTANCE;
    }
}
