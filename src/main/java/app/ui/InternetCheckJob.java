/*
 * Runs as the coroutine body that collects the owner activity's InternetDetector flow, sending
 * each value to a ViewModelDispatcher collector of kind 2. invoke creates a fresh instance and
 * starts invokeSuspend, which is a two-state machine: state 0 begins the collection, and state 1
 * is where it resumes after collect suspends. The job finishes with Unit only once collect
 * completes or resumes, and any other state throws.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.ViewModelDispatcher;
import app.functional.TwoArgFunction;
import app.network.InternetDetector;
import app.viewutil.ViewUtils;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import continuation.lambdas.ArityLambda;

import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

public final class InternetCheckJob extends ArityLambda implements TwoArgFunction {
    public final BaseActivity owner;
    /**
     * 0 means not started and 1 means waiting in collect; any other value is rejected in
     * invokeSuspend.
     */
    public int state;

    public InternetCheckJob(BaseActivity baseActivity, Continuation2 continuation) {
        super(2, continuation);
        this.owner = baseActivity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // Only the owner is carried over; the value argument is ignored.
        return new InternetCheckJob(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each start gets a new instance, so state begins at 0.
        InternetCheckJob internetCheckJob = (InternetCheckJob) create((CoroutineScope) scope, (Continuation) continuation);
        return internetCheckJob.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentState = this.state;
        // On resumption from collect the result is checked for failure, and then the job
        // completes.
        if (currentState != 0) {
            if (currentState == 1) {
                CoroutineLauncher.throwOnFailure(result);
            } else {
                throw new IllegalStateException(ViewUtils.decryptString(6531384392329041762L));
            }
        } else {
            CoroutineLauncher.throwOnFailure(result);
            BaseActivity baseActivity = this.owner;
            InternetDetector internetDetector = baseActivity.internetDetector;
            // A detector that is not yet set fails with a null error instead of skipping the
            // check.
            if (internetDetector == null) {
                Checks.throwNullError(ViewUtils.decryptString(6531384465343485794L));
                throw null;
            }
            ViewModelDispatcher viewModelDispatcher = new ViewModelDispatcher(baseActivity, 2);
            // state is set before collect so that a suspended collect resumes into the state 1
            // branch.
            this.state = 1;
            if (internetDetector.flow.collect(viewModelDispatcher, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitValue.INSTANCE;
    }
}
