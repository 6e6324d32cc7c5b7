/*
 * Holds the state of the VelneVia screen: schedule, detail and update rendezvous channels, each
 * exposed as a Flow through receiveAsFlow, plus two repositories and the login storage.
 * loadSchedule logs its three arguments at debug level, then launches LessonCreateRunner in
 * viewModelScope with this ViewModel and the same arguments. The constructor launches
 * NoOpSuspendLambda, which gets no reference to this ViewModel.
 */
package com.dalrevo.educationalapp.android.modules.ui.main.fragments.velneVia;

import android.util.Log;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

import repository.ExtracurricularRepository;
import repository.StudentActivityRepository;

import app.velnevia.NoOpSuspendLambda;
import app.velnevia.LessonCreateRunner;

import auth.storage.LoginStorage;


import util.functional.Checks;
import util.functional.CoroutineLauncher;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class VelneViaViewModel extends BaseViewModel {
    public final StudentActivityRepository lessonRepository;
    public final ExtracurricularRepository studentRepository;
    public final LoginStorage preferencesHelper;
    public final Channel scheduleChannel;
    public final Flow scheduleFlow;
    public final Channel detailChannel;
    public final Flow detailFlow;
    public final Channel updateChannel;
    public final Flow updateFlow;

    public VelneViaViewModel(StudentActivityRepository lessonRepository, ExtracurricularRepository studentRepository, LoginStorage preferencesHelper) {
        super();
        Checks.checkNotNullParameter(lessonRepository, ViewUtils.decryptString(6531852526584436578L));
        Checks.checkNotNullParameter(studentRepository, ViewUtils.decryptString(6531852479339796322L));
        Checks.checkNotNullParameter(preferencesHelper, ViewUtils.decryptString(6531852402030384994L));
        this.lessonRepository = lessonRepository;
        this.studentRepository = studentRepository;
        this.preferencesHelper = preferencesHelper;
        // Capacity 0 with SUSPEND: a send suspends until a collector of scheduleFlow receives the
        // value, so nothing is kept for a later collector.
        this.scheduleChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.scheduleFlow = FlowKt.receiveAsFlow(this.scheduleChannel);
        this.detailChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.detailFlow = FlowKt.receiveAsFlow(this.detailChannel);
        this.updateChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.updateFlow = FlowKt.receiveAsFlow(this.updateChannel);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new NoOpSuspendLambda(null), 3);
    }

    public final void loadSchedule(String classCode, String subjectId, String semester) {
        ViewUtils.decryptString(6531852324720973666L);
        ViewUtils.decryptString(6531852286066268002L);
        ViewUtils.decryptString(6531852251706529634L);
        // String concatenation writes a null argument as the text null, so the log line is built
        // even when a parameter is missing.
        Log.d(ViewUtils.decryptString(6531852208756856674L), ViewUtils.decryptString(6531852105677641570L) + classCode + ViewUtils.decryptString(6531852015483328354L) + subjectId + ViewUtils.decryptString(6531852002598426466L) + semester);
        // The arguments go in the order classCode, subjectId, semester. All three are Strings, so
        // a reordering would compile and go unnoticed.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LessonCreateRunner(this, classCode, subjectId, semester, null), 3);
    }
}
