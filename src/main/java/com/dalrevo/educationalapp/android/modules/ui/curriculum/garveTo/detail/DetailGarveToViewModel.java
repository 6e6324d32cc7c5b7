/*
 * Holds the state of the permit detail screen: it keeps the student activity repository for its
 * coroutines and exposes two rendezvous channels as flows, one for load results and one for
 * events. Each public method starts a coroutine in the ViewModel's scope that takes the permit id
 * and this ViewModel, so the coroutine can read the repository and send into the channels.
 */
package com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.detail;

import app.garveto.detail.PermitDetailLoadCoroutine2;
import app.garveto.detail.PermitDetailRefreshCoroutine2;
import util.functional.CoroutineLauncher;

import static app.viewutil.ViewUtils.decryptString;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;


import kotlinx.coroutines.flow.Flow;

import y9.ExtracurricularRepository;
import y9.StudentActivityRepository;

import util.functional.Checks;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class DetailGarveToViewModel extends BaseViewModel {

	public final StudentActivityRepository studentRepository;

	/** The same repository under the name the detail coroutines read it by. */
	public final StudentActivityRepository repository;

	/**
	 * Each flow is made with receiveAsFlow, so each sent value reaches only one collector; a
	 * second collector would split the values rather than see them all.
	 */
	public final Flow events;
	public final Channel eventChannel;

	public final Flow results;
	public final Channel resultChannel;

	public DetailGarveToViewModel(
			StudentActivityRepository studentRepository,
			ExtracurricularRepository extracurricularRepository
	) {
		Checks.checkNotNullParameter(
				studentRepository, decryptString(6531353159326865250L)
		);
		Checks.checkNotNullParameter(
				extracurricularRepository, decryptString(6531353047657715554L)
		);
		this.studentRepository = studentRepository;
		this.repository = studentRepository;

		FlowKt.receiveAsFlow(ChannelKt.Channel(0, BufferOverflow.SUSPEND, null));

		// Capacity 0 makes a rendezvous channel: a send suspends until the screen collects, so
		// nothing is buffered while no one observes.
		this.eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
		this.events = FlowKt.receiveAsFlow(eventChannel);

		this.resultChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
		this.results = FlowKt.receiveAsFlow(resultChannel);
	}

	/** Loads permit id (getGarveToDetail); the result goes to resultChannel. */
	public final void refreshPermitDetail(String id) {
		CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new PermitDetailRefreshCoroutine2(id, this, null), 3);
	}

	/** Cancels permit id (the PATCH of FetchPlainContinuation); the result goes to eventChannel. */
	public final void cancelGarveTo(String id) {
		CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new PermitDetailLoadCoroutine2(id, this, null), 3);
	}
}
