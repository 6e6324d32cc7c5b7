/*
 * A flow collector that forwards each ApiResponse from a login request to the view model. id 0
 * launches it into the event channel, and any other id into the result channel, both with the
 * default coroutine mode. emit returns unit once the launch has been started.
 */
package app.login;

import app.remote.state.ApiResponse;

import com.dalrevo.educationalapp.android.modules.ui.login.LoginViewModel;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import modes.CoroutineMode;

import util.functional.UnitValue;

public final class LoginStateCollector implements FlowCollector {
    public final int id;
    public final LoginViewModel viewModel;

    public LoginStateCollector(LoginViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    public final Object handleUpdate(ApiResponse apiResponse, Continuation continuation2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        CoroutineMode coroutineMode = CoroutineMode.DEFAULT;
        int i = this.id;
        LoginViewModel loginViewModel = this.viewModel;
        switch (i) {
            case 0:
                loginViewModel.launchRequest(loginViewModel.eventChannel, apiResponse, coroutineMode);
                return unitValue;
            default:
                loginViewModel.launchRequest(loginViewModel.resultChannel, apiResponse, coroutineMode);
                return unitValue;
        }
    }

    @Override // flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        int i = this.id;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Both branches call handleUpdate in the same way. The id only decides which channel is
        // used inside handleUpdate.
        switch (i) {
            case 0:
                // The value is cast to ApiResponse, so a flow that emits anything else throws a
                // ClassCastException here.
                handleUpdate((ApiResponse) value, continuation);
                break;
            default:
                handleUpdate((ApiResponse) value, continuation);
                break;
        }
        return unitValue;
    }
}
