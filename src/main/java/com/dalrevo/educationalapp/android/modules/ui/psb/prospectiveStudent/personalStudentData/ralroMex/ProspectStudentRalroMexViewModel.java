/*
 * Holds the state for a prospective student's statement-letter screen. Events go out through a
 * rendezvous channel, exposed as eventFlow by receiveAsFlow, so each event reaches one collector.
 * The constructor starts one coroutine in viewModelScope, and every call to callGetRalroMex starts
 * another for the given registration detail id. statementLetters is a public list field that this
 * class declares but never assigns.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.ralroMex;

import app.ui.BaseViewModel;

import app.ralromex.EmptySuspendLambda;

import java.util.List;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

import y9.StudentDataRepository;
import app.ralromex.SaveRalroMex;
import util.functional.CoroutineLauncher;
import com.dalrevo.educationalapp.android.core.data.networking.responses.personalProspectiveStudent.RalroMexResponse;


import app.viewutil.ViewUtils;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel untuk menampilkan surat pernyataan calon siswa.
 */
public final class ProspectStudentRalroMexViewModel extends BaseViewModel {

    public final StudentDataRepository repository;

    public final Channel eventChannel;

    public final Flow eventFlow;

    public List<RalroMexResponse> statementLetters;

    /**
     * checkNotNullParameter rejects a null repository before anything is stored, so the field is
     * never null after construction.
     */
    public ProspectStudentRalroMexViewModel(StudentDataRepository repository) {
        Intrinsics.checkNotNullParameter(repository, ViewUtils.decryptString(6532167034154620770L));
        this.repository = repository;
        // With capacity 0 and BufferOverflow.SUSPEND, a send waits until a collector takes the
        // event. Events are therefore not queued while no screen is collecting.
        this.eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(eventChannel);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new EmptySuspendLambda(null), 3);
    }

    // Loads the statement letters of one registration detail; the answer's states arrive on
    // eventChannel.
    public final void callGetRalroMex(String formRegistrationDetailId) {
        // The coroutine runs in viewModelScope, so it is tied to this ViewModel's lifetime.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new SaveRalroMex(formRegistrationDetailId, this, null), 3);
    }
}
