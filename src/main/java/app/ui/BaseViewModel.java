/*
 * Provides the base view model whose launchRequest and its six aliases each start a
 * ResultHandlerJob in viewModelScope. That job calls onSuccess for a success and then sends the
 * response into the caller's channel.
 */
package app.ui;

import androidx.lifecycle.ViewModel;

import app.functional.OneArgFunction;
import app.remote.state.ApiResponse;
import app.viewutil.ViewUtils;

import kotlinx.coroutines.channels.Channel;

import coroutine.Continuation2;

import util.functional.Checks;
import util.functional.CoroutineLauncher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import androidx.lifecycle.ViewModelKt;

public abstract class BaseViewModel extends ViewModel {

    public BaseViewModel() {
        ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
    }

    /**
     * All three arguments are null-checked before launching. launch returns at once, so the item
     * may not be in the channel when this method returns, and the job is cancelled with
     * viewModelScope when the view model is cleared.
     */
    public final void launchRequest(Channel resultStream, ApiResponse apiResponse, OneArgFunction onSuccess) {
        Checks.checkNotNullParameter(resultStream, ViewUtils.decryptString(6531365017731569506L));
        Checks.checkNotNullParameter(apiResponse, ViewUtils.decryptString(6531364983371831138L));
        Checks.checkNotNullParameter(onSuccess, ViewUtils.decryptString(6531364944717125474L));
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ResultHandlerJob(apiResponse, onSuccess, resultStream, (Continuation2) null), 3);
    }

    /** launchRequest under the other names the view models' collectors call it by. */
    public final void updateState(Channel resultStream, ApiResponse apiResponse, OneArgFunction onSuccess) {
        launchRequest(resultStream, apiResponse, onSuccess);
    }

    public final void handleResponse(Channel resultStream, ApiResponse apiResponse, OneArgFunction onSuccess) {
        launchRequest(resultStream, apiResponse, onSuccess);
    }

    public final void emitResult(Channel resultStream, ApiResponse apiResponse, OneArgFunction onSuccess) {
        launchRequest(resultStream, apiResponse, onSuccess);
    }

    public final void emitState(Channel resultStream, ApiResponse apiResponse, OneArgFunction onSuccess) {
        launchRequest(resultStream, apiResponse, onSuccess);
    }

    public final void handleResult(Channel resultStream, ApiResponse apiResponse, OneArgFunction onSuccess) {
        launchRequest(resultStream, apiResponse, onSuccess);
    }

    public final void setState(Channel resultStream, ApiResponse apiResponse, OneArgFunction onSuccess) {
        launchRequest(resultStream, apiResponse, onSuccess);
    }
}
