/*
 * Holds the lesson information list screen's state: the student activity repository and one
 * rendezvous event channel exposed as a flow. The constructor starts a fetch coroutine right away
 * in the ViewModel's scope, so loading begins as soon as the ViewModel is created.
 */
package com.dalrevo.educationalapp.android.modules.ui.curriculum.lessonInfo;

import static app.viewutil.ViewUtils.decryptString;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;


import kotlinx.coroutines.flow.Flow;

import lessoninfo.FetchLessonInfoCoroutine;

import y9.StudentActivityRepository;

import util.functional.Checks;
import util.functional.CoroutineLauncher;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class ListLessonInformationViewModel extends BaseViewModel {

	public final StudentActivityRepository studentRepository;

	public final Flow events;
	public final Channel eventChannel;


	public ListLessonInformationViewModel(StudentActivityRepository studentRepository) {
		Checks.checkNotNullParameter(
				studentRepository, decryptString(6531359795051337570L)
		);

		this.studentRepository = studentRepository;

		// Capacity 0 means a send waits until the screen collects events, and receiveAsFlow hands
		// each event to a single collector.
		this.eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
		this.events = FlowKt.receiveAsFlow(eventChannel);

		CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new FetchLessonInfoCoroutine(null), 3);
	}
}
