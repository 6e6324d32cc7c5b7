/*
 * Coroutine body that either submits a JSON achievement payload for a key through the view model's
 * repository or reports an error event when the key is empty. invokeSuspend is a resumable state
 * machine in which step 0 does the work. step is set before each suspending call so a resume lands
 * on the matching branch, where throwOnFailure rethrows any failure. Submit results are collected
 * into a ViewModelDispatcher bound to the view model, and the error goes to the view model's
 * mutableEvents channel.
 */
package dalbeNex;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.ViewModelDispatcher;

import app.functional.TwoArgFunction;

import app.remote.state.ErrorResult;

import app.viewutil.ViewUtils;

import kotlinx.coroutines.channels.Channel;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.dalbeNex.EditProfileStudentAchievementDataViewModel;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import profile.ui.PermitMapper;

import app.remote.ApiConfig;

import repository.ProfileRepository;

import kotlinx.coroutines.flow.Flow;

import util.functional.UnitValue;
import com.google.gson.JsonObject;
import kotlin.ResultKt;

public final class DalbeNexLoadCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * The value is 0 before the first run, 1 after suspending on the error send and 2 after
     * suspending in collect. Any other value on resume throws IllegalStateException.
     */
    public int step;
    public final String achievementKey;
    public final JsonObject gson;
    public final EditProfileStudentAchievementDataViewModel viewModel;

    public DalbeNexLoadCoroutine(String achievementKey, EditProfileStudentAchievementDataViewModel viewModel, JsonObject gson, Continuation2 continuation) {
        super(2, continuation);
        this.achievementKey = achievementKey;
        this.viewModel = viewModel;
        this.gson = gson;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new DalbeNexLoadCoroutine(this.achievementKey, this.viewModel, this.gson, continuation);
    }

    @Override // app.functional.TwoArgFunction
    public final Object invoke(Object obj, Object continuation) {
        // Starts a new copy at step 0 instead of reusing this instance, with Unit as the initial
        // result.
        return ((DalbeNexLoadCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspensionMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.step;
        UnitValue unitValue = UnitValue.INSTANCE;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    throw new IllegalStateException(ViewUtils.decryptString(6531747935540844386L));
                }
            } else {
                ResultKt.throwOnFailure(obj);
            }
        } else {
            ResultKt.throwOnFailure(obj);
            // A key of length 0 takes the error branch and nothing is submitted. A key such as
            // "a1" has length 2 and takes the submit branch.
            boolean isEmpty = this.achievementKey.length() == 0;
            EditProfileStudentAchievementDataViewModel editProfileStudentAchievementDataViewModel = this.viewModel;
            if (!isEmpty) {
                Object repository = editProfileStudentAchievementDataViewModel.repository;
                JsonObject gson = this.gson;
                // The repository field is cast to ApiConfig, so a repository of any other type
                // throws ClassCastException here. The collect call below drives the returned flow.
                Flow flowCreateBodyJson = ((ApiConfig) repository).submit(gson, this.achievementKey);
                ViewModelDispatcher viewModelDispatcher = new ViewModelDispatcher(editProfileStudentAchievementDataViewModel, 23);
                // Set before collect so that, if collection suspends, the resume enters step 2 and
                // only checks for failure.
                this.step = 2;
                // COROUTINE_SUSPENDED means collection has not finished. Returning it hands
                // control back until the continuation is resumed.
                if (flowCreateBodyJson.collect(viewModelDispatcher, this) == suspensionMarker) {
                    return suspensionMarker;
                }
            } else {
                // An empty key is reported as an error instead of being submitted.
                Channel events = editProfileStudentAchievementDataViewModel.mutableEvents;
                ErrorResult errorResult = new ErrorResult(PermitMapper.emptyKeyError());
                // Set before send so a resume after suspension enters step 1 and only checks for
                // failure.
                this.step = 1;
                if (events.send(errorResult, this) == suspensionMarker) {
                    return suspensionMarker;
                }
            }
        }
        // Reached when a call completed without suspending, or after a successful resume. The body
        // always finishes with Unit.
        return unitValue;
    }
}
