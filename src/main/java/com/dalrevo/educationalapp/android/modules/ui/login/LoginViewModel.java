package com.dalrevo.educationalapp.android.modules.ui.login;

import static app.viewutil.ViewUtils.decryptString;

import androidx.lifecycle.h0_2;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import kotlinx.coroutines.flow.Flow;

import app.login.EmptyLoginCoroutine;

import repository.LoginRepository;

import util.functional.Checks;
import util.functional.CoroutineLauncher;
import app.viewutil.ViewUtils;

public final class LoginViewModel extends BaseViewModel {

	public final h0_2 loginLiveData;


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
		this.eventChannel = d_2.a(0, null, 7);
		this.events = d_2.c0(eventChannel);

		this.resultChannel = d_2.a(0, null, 7);
		this.results = d_2.c0(resultChannel);

		// Assigned before the launch below, so the coroutine finds every field set.
		this.loginLiveData = new h0_2();

		CoroutineLauncher.launch(c_2.w(this), null, new EmptyLoginCoroutine(null), 3);
	}
}
