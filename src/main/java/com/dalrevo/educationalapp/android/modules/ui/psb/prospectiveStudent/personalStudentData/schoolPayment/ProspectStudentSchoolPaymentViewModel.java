/*
 * Keeps the school-payment data of a prospective student for its screen. Events pass through a
 * capacity-0 channel that is read as eventFlow. loadSchoolPayment hands its query and this
 * ViewModel to PaymentLoadCoroutine in viewModelScope. The loaded value is read through
 * getSchoolPayment, which throws while schoolPayment is still null, so it may only be called after
 * that field has been assigned.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.schoolPayment;

import psb.schoolpayment.ui.PaymentLoadCoroutine;
import psb.schoolpayment.ui.PaymentNoOpCoroutine;

import y9.StudentDataRepository;

import com.dalrevo.educationalapp.android.core.data.networking.responses.personalProspectiveStudent.SchoolPaymentResponse;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;


import app.viewutil.ViewUtils;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import util.functional.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel untuk menampilkan data pembayaran sekolah calon siswa.
 */
public final class ProspectStudentSchoolPaymentViewModel extends BaseViewModel {

    public final StudentDataRepository repository;

    public final Channel eventChannel;

    public final Flow eventFlow;

    public SchoolPaymentResponse schoolPayment;

    public ProspectStudentSchoolPaymentViewModel(StudentDataRepository repository) {
        // A null repository fails here, before any field is set.
        Intrinsics.checkNotNullParameter(repository, ViewUtils.decryptString(6532171195977930594L));
        this.repository = repository;
        // A rendezvous channel: each send suspends until eventFlow's collector receives the event.
        this.eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(eventChannel);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new PaymentNoOpCoroutine(null), 3);
    }

    /**
     * Returns the field once it is set. While it is null,
     * throwUninitializedPropertyAccessException throws, and the throw null after it is never
     * reached; it only marks that the method cannot return normally.
     */
    public final SchoolPaymentResponse getSchoolPayment() {
        SchoolPaymentResponse schoolPaymentResponse = this.schoolPayment;
        if (schoolPaymentResponse != null) {
            return schoolPaymentResponse;
        }
        Intrinsics.throwUninitializedPropertyAccessException(ViewUtils.decryptString(6532171148733290338L));
        throw null;
    }

    public final void loadSchoolPayment(String searchQuery) {
        ViewUtils.decryptString(6532171054244009826L);
        // The coroutine gets both the query and this ViewModel, and it runs in viewModelScope.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new PaymentLoadCoroutine(searchQuery, this, null), 3);
    }

}
