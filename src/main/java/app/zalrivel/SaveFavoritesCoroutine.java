/*
 * Saves favorites for EditProfileSolbeTorDataViewModel as a suspendable state machine. State 0
 * either sends an ErrorResult on the view model's event channel when the query is empty, or
 * collects the flow from the repository's saveFavorites(json, query) into a ViewModelDispatcher
 * with the constant 26. A suspending call returns COROUTINE_SUSPENDED, and the resume in state 1
 * or 2 only rethrows a failure and then returns Unit.
 */
package app.zalrivel;

import app.coroutines.ViewModelDispatcher;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editSolbeTor.EditProfileSolbeTorDataViewModel;

import app.functional.TwoArgFunction;

import kotlinx.coroutines.CoroutineScope;

import app.remote.ApiConfig;

import kotlinx.coroutines.channels.Channel;

import profile.ui.PermitMapper;

import kotlinx.coroutines.flow.Flow;

import util.functional.UnitValue;

import app.remote.state.ErrorResult;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import continuation.lambdas.ArityLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.viewutil.ViewUtils;
import com.google.gson.JsonObject;
import kotlin.ResultKt;

public final class SaveFavoritesCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * Starts at 0 and is set to 1 or 2 just before the matching suspending call.
     */
    public int state;
    public final String query;
    public final EditProfileSolbeTorDataViewModel viewModel;
    /**
     * The request body, sent unchanged together with query. This code does not check it.
     */
    public final JsonObject json;

    public SaveFavoritesCoroutine(String query, EditProfileSolbeTorDataViewModel viewModel, JsonObject json, Continuation2 completion) {
        super(2, completion);
        this.query = query;
        this.viewModel = viewModel;
        this.json = json;
    }

    @Override
    public final Continuation2 create(Object p1, Continuation2 p2) {
        // Carries query, viewModel and json into a fresh instance, which starts in state 0.
        return new SaveFavoritesCoroutine(query, viewModel, json, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw
        // ClassCastException.
        return ((SaveFavoritesCoroutine) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_state = CoroutineSingletons.COROUTINE_SUSPENDED;
        UnitValue unit = UnitValue.INSTANCE;

        // state 1: waiting on the error emission, state 2: waiting on the flow collection
        switch (state) {
            case 0:
                ResultKt.throwOnFailure($result);

                // Only a query of length 0 is rejected. For example, "a" goes on to saveFavorites.
                if (query.length() == 0) {
                    Channel eventPub = viewModel.eventChannel;
                    ErrorResult parsedError = new ErrorResult(PermitMapper.defaultThrowable());
                    // Set before send, so a suspended send resumes in case 1 and not back in case
                    // 0.
                    state = 1;

                    if (eventPub.send(parsedError, this) == coroutine_state) {
                        return coroutine_state;
                    }
                } else {
                    // The repository is cast to ApiConfig. The returned flow is collected as is,
                    // with no flowOn applied here, unlike the load coroutine.
                    Flow requestFlow = ((ApiConfig) viewModel.repository).saveFavorites(json, query);
                    ViewModelDispatcher dispatcher = new ViewModelDispatcher(viewModel, 26);
                    // Set before collect, so resuming after the collection enters case 2.
                    state = 2;

                    if (requestFlow.collect(dispatcher, this) == coroutine_state) {
                        return coroutine_state;
                    }
                }
                return unit;

            // Resumed after the send. A failed send is rethrown.
            case 1:
                ResultKt.throwOnFailure($result);
                return unit;

            // Resumed after the collection. A failed collection is rethrown.
            case 2:
                ResultKt.throwOnFailure($result);
                return unit;

            // Reached only when state holds a value other than 0, 1 or 2.
            default:
                throw new IllegalStateException(ViewUtils.decryptString(6531687445221447522L));
        }
    }
}
