/*
 * Keeps the PSB dashboard's selected school type in label, two lists the screen reads, and one
 * rendezvous channel whose flow the screen collects. The constructor gives label a default and
 * starts a coroutine that gets no reference to this instance. Each getDocumentRequirement call
 * goes through updateLabel. updateLabel stores the type and then starts a load coroutine with this
 * instance and that type.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb;

import app.ui.BaseViewModel;

import app.psb.dashboard.DashboardPsbLoadCoroutine;
import app.psb.dashboard.DashboardPsbNoOpCoroutine;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

import y9.DataSource;

import util.functional.CoroutineLauncher;

import app.viewutil.ViewUtils;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class DashboardPsbViewModel extends BaseViewModel {
    public final DataSource source;
    public final Channel channel1;
    public final Flow flow1;
    public List firstList;
    public List secondList;
    public String label;

    public DashboardPsbViewModel(DataSource source) {
        super();
        this.source = source;
        this.channel1 = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.flow1 = FlowKt.receiveAsFlow(this.channel1);
        // Both lists start empty rather than null, so the screen can read them before any load has
        // run.
        this.firstList = new ArrayList<>();
        this.secondList = new ArrayList<>();
        this.label = ViewUtils.decryptString(6531681423677298530L);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new DashboardPsbNoOpCoroutine(null), 3);
    }

    public final void updateLabel(String label) {
        // The decrypted value is not used.
        ViewUtils.decryptString(6531681316303116130L);
        // Stored before the launch, so label already holds the new type when the load begins; a
        // second call before the first load ends overwrites it while both loads run.
        this.label = label;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new DashboardPsbLoadCoroutine(this, label, null), 3);
    }

    // The names the screen reads: the event flow of loaded school types, the two loaded lists
    // and the load for one school type.
    public final Flow<String> getDocumentRequirementEvent() {
        // The channel is untyped, so this cast does not check that the elements are strings.
        return (Flow<String>) this.flow1;
    }

    public final List getKbTkDocuments() {
        return this.firstList;
    }

    public final List getSdSmpSltaDocuments() {
        return this.secondList;
    }

    /**
     * Only forwards to updateLabel; each call starts a fresh load.
     */
    public final void getDocumentRequirement(String typeSchool) {
        updateLabel(typeSchool);
    }
}
