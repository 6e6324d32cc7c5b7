/*
 * Signs the user out as a flow body. When collected, it emits a LoadingResult and builds a Google
 * sign-in client from the default options, with the app's web client id and email requested. It
 * stores that client on the GoogleAuthManager, starts its sign-out, clears the stored login
 * session and emits SuccessResult(true). Any exception before the success emit is reported as an
 * ErrorResult. create gives each collector its own copy, and invokeSuspend resumes by state across
 * its suspending emits.
 */
package app.remote;

import android.content.Context;

import app.remote.state.ErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import app.viewutil.ViewUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.dalrevo.educationalapp.android.R;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlinx.coroutines.flow.FlowCollector;

public final class GoogleSignOutCall extends ArityLambda implements TwoArgFunction {
    /**
     * Carries the collector across suspensions; nulled before the error emit, whose resume at
     * state 3 does not read it.
     */
    public Object scope;
    /**
     * Resume point: 0 start, 1 after loading, 2 after the success emit, 3 after the error emit.
     */
    public int state;
    public final GoogleAuthManager authManager;
    public final Context context;

    public GoogleSignOutCall(GoogleAuthManager googleAuthManager, Context context, Continuation2 continuation) {
        super(2, continuation);
        this.authManager = googleAuthManager;
        this.context = context;
    }

    /**
     * Each collection runs on a new instance starting at state 0.
     */
    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        GoogleSignOutCall dVar = new GoogleSignOutCall(this.authManager, this.context, continuation);
        dVar.scope = obj;
        return dVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GoogleSignOutCall) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    // Resumes at the stored state: emits loading, signs out of Google, clears the local session, then emits success or the thrown exception.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Captured up front because the success path both writes the client onto this manager and
        // reads it back.
        GoogleAuthManager aVar = this.authManager;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        done: {
            FlowCollector flowCollector;
            Exception error;
            failed: {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                // Any state other than 0–3 has no step to resume and is rejected.
                                throw new IllegalStateException(ViewUtils.decryptString(6531456487650072418L));
                            }
                            CoroutineLauncher.throwOnFailure(obj);
                            break done;
                        }
                        flowCollector = (FlowCollector) this.scope;
                        // A failure resumed after the success emit is rethrown to the collector.
                        CoroutineLauncher.throwOnFailure(obj);
                        break done;
                    }
                    flowCollector = (FlowCollector) this.scope;
                    // Outside the try, so a failure of the loading emit propagates instead of
                    // being turned into an ErrorResult.
                    CoroutineLauncher.throwOnFailure(obj);
                } else {
                    CoroutineLauncher.throwOnFailure(obj);
                    flowCollector = (FlowCollector) this.scope;
                    LoadingResult loadingResult = LoadingResult.INSTANCE;
                    this.scope = flowCollector;
                    this.state = 1;
                    if (flowCollector.emit(loadingResult, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                try {
                    // A fresh options object and client are built on every sign-out, so the
                    // manager's client is replaced each time.
                    GoogleSignInOptions build = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(this.context.getString(R.string.default_web_client_id)).requestEmail().build();
                    Checks.checkNotNull(build, ViewUtils.decryptString(6531456680923600738L));
                    GoogleSignInClient client = GoogleSignIn.getClient(this.context, build);
                    Checks.checkNotNull(client, ViewUtils.decryptString(6531456633678960482L));
                    aVar.googleSignInClient = client;
                    // Read back from the manager field; the null branch always throws, so signOut
                    // is never called without a client.
                    GoogleSignInClient googleSignInClient = aVar.googleSignInClient;
                    if (googleSignInClient == null) {
                        Checks.throwUninitialized(ViewUtils.decryptString(6531456569254451042L));
                        throw null;
                    }
                    // signOut() returns a task whose outcome is handed to CompletionListener and
                    // is not awaited; the session is cleared and success emitted as soon as the
                    // request starts.
                    googleSignInClient.signOut().addOnCompleteListener(new CompletionListener());
                    aVar.localSource.clearSession();
                    SuccessResult successResult = new SuccessResult(Boolean.TRUE);
                    this.scope = flowCollector;
                    this.state = 2;
                    if (flowCollector.emit(successResult, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break done;
                } catch (Exception e) {
                    // At state 2 the exception came from the collector during the success emit and
                    // is rethrown if it is a runtime exception; failures in building, signing out
                    // or clearing become an ErrorResult.
                    if (this.state >= 2 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult errorResult = new ErrorResult(error);
            // The state 3 resume only checks the result, so the collector reference is dropped
            // here.
            this.scope = null;
            this.state = 3;
            if (flowCollector.emit(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitValue.INSTANCE;
    }
}
