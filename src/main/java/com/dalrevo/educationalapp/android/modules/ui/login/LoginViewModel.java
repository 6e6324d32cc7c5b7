package com.dalrevo.educationalapp.android.modules.ui.login;

import static app.viewutil.ViewUtils.decryptString;

import androidx.lifecycle.MutableLiveData;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;


import kotlinx.coroutines.flow.Flow;

import app.login.EmptyLoginCoroutine;
import app.login.LoginPhoneRequestCoroutine;
import app.login.LoginRequestCoroutine;
import app.remote.state.ApiResponse;

import repository.LoginRepository;

import util.functional.Checks;
import util.functional.CoroutineLauncher;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class LoginViewModel extends BaseViewModel {

	public final MutableLiveData loginLiveData;


	public final LoginRepository loginRepository;

	public final Flow results;
	public final Channel resultChannel;

	public final Flow events;
	public final Channel eventChannel;


	/**
	 * A null repository fails here, before any field is set.
	 */
	public LoginViewModel(LoginRepository loginRepository) {
		Checks.checkNotNullParameter(
				loginRepository, decryptString(6531885576357779298L)
		);

		this.loginRepository = loginRepository;

		// Events and results use separate channels, each wrapped into its own flow.
		this.eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
		this.events = FlowKt.receiveAsFlow(eventChannel);

		this.resultChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
		this.results = FlowKt.receiveAsFlow(resultChannel);

		// Assigned before the launch below, so the coroutine finds every field set.
		this.loginLiveData = new MutableLiveData();

		CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new EmptyLoginCoroutine(null), 3);
	}

	/**
	 * The login buttons' enabled state, as the screen reads it (LiveData of Boolean).
	 */
	public final MutableLiveData<Boolean> getIsLoginLiveData() {
		return loginLiveData;
	}

	/**
	 * Responses of the e-mail + password login (resultChannel, fed by LoginPhoneRequestCoroutine).
	 */
	public final Flow<ApiResponse> getLoginState() {
		return results;
	}

	/**
	 * Responses of the Google login (eventChannel, fed by LoginRequestCoroutine).
	 */
	public final Flow<ApiResponse> getLoginEvent() {
		return events;
	}

	/**
	 * Google login: the account's e-mail, the UI language, the device type, true and the FCM token.
	 */
	public final void login(String email, String languageId, String deviceType, boolean isGoogle, String fcmToken) {
		CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoginRequestCoroutine(this, email, languageId, deviceType, isGoogle, fcmToken, null), 3);
	}

	/**
	 * E-mail login: the e-mail, the md5 of the password, the UI language, the device type, false
	 * and the FCM token.
	 */
	public final void login(String email, String password, String languageId, String deviceType, boolean isGoogle, String fcmToken) {
		CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoginPhoneRequestCoroutine(this, email, password, languageId, deviceType, isGoogle, fcmToken, null), 3);
	}
}
