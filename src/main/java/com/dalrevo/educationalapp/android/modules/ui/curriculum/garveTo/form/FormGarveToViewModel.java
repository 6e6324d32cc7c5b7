/*
 * Holds the state of the permit application form. It keeps two repositories, three rendezvous
 * channels that the screen collects as flows, and mutable fields for the values being entered.
 * Loading the student, submitting a new application and submitting an edit each launch a coroutine
 * in the ViewModel's scope with this ViewModel passed in, so the coroutine reads the repositories
 * and sends its result into a channel.
 */
package com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.form;

import static app.viewutil.ViewUtils.decryptString;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;


import kotlinx.coroutines.flow.Flow;

import java.io.File;

import app.permit.application.LoadPermitSuspendLambda;
import app.permit.application.SubmitPermitSuspendLambda;
import app.permit.application.SubmitPermitWithDetailsSuspendLambda;
import okhttp3.MultipartBody;
import util.functional.CoroutineLauncher;

import y9.ExtracurricularRepository;
import y9.StudentActivityRepository;

import util.functional.Checks;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class FormGarveToViewModel extends BaseViewModel {

	public final StudentActivityRepository studentRepository;

	public final ExtracurricularRepository permitRepository;

	/** The same repository under the name the submit coroutines read it by. */
	public final StudentActivityRepository settingsRepository;

	public final Flow nameState;
	public final Channel nameChannel;

	/**
	 * None of the form fields below is set in this class, so each stays null until other code
	 * assigns it.
	 */
	public String applicantName;

	public final Flow reasonState;
	public final Channel reasonChannel;

	public String permitReason;
	public String startDate;
	public String endDate;
	public String notes;
	public File attachmentFile;
	public final Flow dateState;
	public final Channel dateChannel;

	public FormGarveToViewModel(
			StudentActivityRepository studentRepository,
			ExtracurricularRepository permitRepository
	) {
		Checks.checkNotNullParameter(
				studentRepository, decryptString(6531903958817806178L)
		);
		Checks.checkNotNullParameter(
				permitRepository, decryptString(6531903911573165922L)
		);

		this.studentRepository = studentRepository;
		this.permitRepository = permitRepository;
		this.settingsRepository = studentRepository;

		// Each channel has capacity 0 and suspends on overflow, so a send waits until a collector
		// takes the value; with receiveAsFlow each value reaches one collector only.
		this.nameChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
		this.nameState = FlowKt.receiveAsFlow(nameChannel);

		this.reasonChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
		this.reasonState = FlowKt.receiveAsFlow(reasonChannel);

		this.dateChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
		this.dateState = FlowKt.receiveAsFlow(dateChannel);
	}

	/**
	 * Loads the form's student (ApiConfig.getPermit) into nameChannel. Called on every resume
	 * with the STUDENT_ID extra.
	 */
	public final void setStudentId(String studentId) {
		CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadPermitSuspendLambda(studentId, this, null), 3);
	}

	/** Sends a new permit application; the result goes to reasonChannel. */
	public final void addGarveTo(String classroomGroupId, String studentId, MultipartBody body) {
		// classroomGroupId and studentId travel with the caller's multipart body; the edit call
		// below differs only by also passing garveToId.
		CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new SubmitPermitSuspendLambda(classroomGroupId, studentId, this, body, null), 3);
	}

	/** Sends the edited permit application garveToId; the result goes to reasonChannel. */
	public final void updateGarveToDetail(String classroomGroupId, String studentId, String garveToId, MultipartBody body) {
		CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new SubmitPermitWithDetailsSuspendLambda(classroomGroupId, studentId, garveToId, this, body, null), 3);
	}
}
