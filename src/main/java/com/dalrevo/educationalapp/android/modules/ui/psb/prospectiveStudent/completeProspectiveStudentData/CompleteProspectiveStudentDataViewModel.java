/*
 * Holds the state of a two-step screen that completes a prospective student's data: the
 * repository, the loaded student and payment answer, option lists, edit flags, text values and a
 * step counter in LiveData. Eight rendezvous channels, each also exposed as a receiveAsFlow
 * stream, carry one-off results from the coroutines to whoever collects them. Every public action
 * launches a coroutine in viewModelScope that is handed this view model, so those coroutines can
 * read and write these public fields directly. The constructor assigns every field first and
 * launches the initial repository load last. getProspectiveStudent and getPaymentResponse throw
 * while their field is still null.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.completeProspectiveStudentData;



import com.dalrevo.educationalapp.android.core.data.model.entities.prospectiveStudent.ProspectiveStudentEntity;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.prospective.InputSchoolPaymentResponse;

import app.ui.BaseViewModel;

import java.util.List;

import app.base.LoadRepositoryDataSuspend;

import kotlinx.coroutines.channels.Channel;

import y9.ProspectiveStudentRepository;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.base.FetchDocumentsSuspend;
import app.base.FetchRegistrationSuspend;
import app.base.SaveRegistrationSuspend;
import app.base.SubmitFormSuspend;
import app.base.UploadStatementLettersSuspend;
import app.remote.state.ApiResponse;
import com.dalrevo.educationalapp.android.core.data.model.entities.prospectiveStudent.RalroMexEntity;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.prospective.BankResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.prospective.PaymentFrequenciesResponse;

import state.ProfileSource;

import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.CoroutineLauncher;

import app.viewutil.ViewUtils;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class CompleteProspectiveStudentDataViewModel extends BaseViewModel {

    public String secondText;

    public String thirdText;

    public String fourthText;

    public ProfileSource profileSource;

    public boolean firstFlag;

    public boolean secondFlag;

    /**
     * Starts at 0 in the constructor; getToolbarAlpha hands out this same object, so every setStep
     * value reaches its observers.
     */
    public final MutableLiveData step;

    public final ProspectiveStudentRepository repository;
    // The names the completion screen, its two steps and their coroutines use: the answer
    // channels (banks, the two programs' payment frequencies, the payment save and update, the
    // letter upload and delete), the picked bank and frequencies, the loaded choices, the statement
    // letters, the edit flags, the loading state and the file being removed.
    public final Channel saveChannel;
    public final Channel pageChannel;
    public final Channel sectionChannel;
    public final Channel fieldChannel;
    public final Channel dateChannel;
    public final Channel feeChannel;
    public final Channel countChannel;
    public final Channel amountChannel;
    /**
     * Same MutableLiveData object as itemsState, so it starts as an empty list, and a value set
     * under either name is seen under both.
     */
    public final MutableLiveData<List<RalroMexEntity>> documentList;
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);
    public boolean isEditing;
    public boolean isSubmitted;
    public boolean isRalroMex;
    public String phoneValue;
    public String addressValue;
    public String birthPlaceValue;
    public String deletedFileName;
    /**
     * The three option lists start null because the constructor never assigns them, so a reader
     * must check for null before iterating.
     */
    public List<BankResponse> schoolOptions;
    public List<PaymentFrequenciesResponse> programOptions;
    public List<PaymentFrequenciesResponse> paymentFrequencyOptions;

    public final Channel firstEvents;

    public final Flow firstEventFlow;

    public final Channel secondEvents;

    public final Flow secondEventFlow;

    public final Channel thirdEvents;

    public final Flow thirdEventFlow;

    public final Channel fourthEvents;

    public final Flow fourthEventFlow;

    public final Channel fifthEvents;

    public final Flow fifthEventFlow;

    public final Channel sixthEvents;

    public final Flow sixthEventFlow;

    public final Channel seventhEvents;

    public final Flow seventhEventFlow;

    public final Channel eighthEvents;

    public final Flow eighthEventFlow;

    public ProspectiveStudentEntity prospectiveStudent;

    public InputSchoolPaymentResponse paymentResponse;

    public List firstList;

    public List secondList;

    public List thirdList;

    public final MutableLiveData enabled;

    public final MutableLiveData itemsState;

    public String firstText;

    public CompleteProspectiveStudentDataViewModel(ProspectiveStudentRepository prospectiveRepository) {
        // Checked first, ahead of every assignment and of the launch at the end of the
        // constructor.
        Checks.checkNotNull(prospectiveRepository, ViewUtils.decryptString(6531636657233172322L));

        this.repository = prospectiveRepository;
        // Capacity 0 with SUSPEND makes a rendezvous channel: a send waits until a collector takes
        // the value, and receiveAsFlow hands each value to exactly one collector, with nothing
        // buffered or replayed for a collector that starts later.
        this.firstEvents = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.firstEventFlow = FlowKt.receiveAsFlow(this.firstEvents);
        this.secondEvents = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.secondEventFlow = FlowKt.receiveAsFlow(this.secondEvents);
        this.thirdEvents = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.thirdEventFlow = FlowKt.receiveAsFlow(this.thirdEvents);
        this.fourthEvents = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.fourthEventFlow = FlowKt.receiveAsFlow(this.fourthEvents);
        this.fifthEvents = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.fifthEventFlow = FlowKt.receiveAsFlow(this.fifthEvents);
        this.sixthEvents = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.sixthEventFlow = FlowKt.receiveAsFlow(this.sixthEvents);
        this.seventhEvents = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.seventhEventFlow = FlowKt.receiveAsFlow(this.seventhEvents);
        this.eighthEvents = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.eighthEventFlow = FlowKt.receiveAsFlow(this.eighthEvents);
        // Starts true, while isLoading starts false.
        this.enabled = new MutableLiveData(Boolean.TRUE);
        this.firstText = ViewUtils.decryptString(6531636532679120738L);
        this.secondText = ViewUtils.decryptString(6531636528384153442L);
        this.thirdText = ViewUtils.decryptString(6531636524089186146L);
        this.fourthText = ViewUtils.decryptString(6531636519794218850L);
        this.profileSource = ProfileSource.DEFAULT;
        this.step = new MutableLiveData(0);
        // An immutable empty list, so code that fills it must set a new list rather than add to
        // this one.
        this.itemsState = new MutableLiveData(CollectionsKt.emptyList());
        // saveChannel through amountChannel are assigned the same objects as firstEvents through
        // eighthEvents, in that order, so a send under either name is received by the matching
        // flow.
        this.saveChannel = this.firstEvents;
        this.pageChannel = this.secondEvents;
        this.sectionChannel = this.thirdEvents;
        this.fieldChannel = this.fourthEvents;
        this.dateChannel = this.fifthEvents;
        this.feeChannel = this.sixthEvents;
        this.countChannel = this.seventhEvents;
        this.amountChannel = this.eighthEvents;
        // The cast only retypes the reference; documentList and itemsState stay one object.
        this.documentList = (MutableLiveData<List<RalroMexEntity>>) (MutableLiveData) this.itemsState;
        // phoneValue through deletedFileName start as copies of firstText through fourthText;
        // strings are immutable, so reassigning one later leaves the other unchanged.
        this.phoneValue = this.firstText;
        this.addressValue = this.secondText;
        this.birthPlaceValue = this.thirdText;
        this.deletedFileName = this.fourthText;
        // Launched last, after every field is assigned, because the coroutine is given this view
        // model and may start running before the constructor returns.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadRepositoryDataSuspend(this, null), 3);
    }

    /**
     * Returns the payment answer once something has assigned paymentResponse; while it is null the
     * call throws instead of returning null.
     */
    public final InputSchoolPaymentResponse getPaymentResponse() {
        InputSchoolPaymentResponse inputSchoolPaymentResponse = this.paymentResponse;
        if (inputSchoolPaymentResponse != null) {
            return inputSchoolPaymentResponse;
        }
        // Should throwUninitialized ever return, the throw null below still ends the call with an
        // exception, so a null never escapes.
        Checks.throwUninitialized(ViewUtils.decryptString(6531636382355265378L));
		throw null;
    }

    /**
     * Same contract as getPaymentResponse, for prospectiveStudent.
     */
    public final ProspectiveStudentEntity getProspectiveStudent() {
        ProspectiveStudentEntity prospectiveStudentEntity = this.prospectiveStudent;
        if (prospectiveStudentEntity != null) {
            return prospectiveStudentEntity;
        }
        Checks.throwUninitialized(ViewUtils.decryptString(6531636515499251554L));
		throw null;
    }

    /**
     * The only setter for step; it writes the value into the MutableLiveData holder.
     */
    public final void setStep(int value) {
        // setValue must be called on the main thread; LiveData throws when it is called from any
        // other thread.
        this.step.setValue(value);
    }

    public final ProspectiveStudentEntity getStudentData() {
        // Delegates, so it throws in the same way while prospectiveStudent is unset.
        return getProspectiveStudent();
    }

    public final ProfileSource getFormState() {
        return this.profileSource;
    }

    public final void setFormState(ProfileSource state) {
        this.profileSource = state;
    }

    public final List<PaymentFrequenciesResponse> getPaymentFrequencyOptions2() {
        return this.paymentFrequencyOptions;
    }

    public final void setPaymentFrequencyOptions2(List<PaymentFrequenciesResponse> options) {
        this.paymentFrequencyOptions = options;
    }

    // The scroll-driven toolbar alpha the steps set through setStep.
    public final LiveData<Integer> getToolbarAlpha() {
        // Casts the step holder, so observers receive 0 first and then each value given to
        // setStep; there is no separate alpha state.
        return (LiveData<Integer>) (LiveData) this.step;
    }

    // The answer streams of step one's banks (page) and the two programs' frequencies (section,
    // field), and of the letter delete.
    public final Flow<ApiResponse> getPageFlow() {
        // Each flow here wraps a rendezvous channel, so a value sent while no one collects waits,
        // and two collectors split the values instead of both seeing each one.
        return (Flow<ApiResponse>) this.secondEventFlow;
    }

    public final Flow<ApiResponse> getSectionFlow() {
        return (Flow<ApiResponse>) this.thirdEventFlow;
    }

    public final Flow<ApiResponse> getFieldFlow() {
        return (Flow<ApiResponse>) this.fourthEventFlow;
    }

    public final Flow<ApiResponse> getDeleteDocumentState() {
        return (Flow<ApiResponse>) this.sixthEventFlow;
    }

    // Loads the payment frequencies of the two chosen programs of a level.
    public final void fetchFirstProgramData(String levelId, String programId) {
        // Each call launches a fresh coroutine with the level and program ids; an earlier one
        // still running is not cancelled here.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new FetchDocumentsSuspend(this, levelId, programId, null), 3);
    }

    public final void fetchSecondProgramData(String levelId, String programId) {
        // Same shape as fetchFirstProgramData, but runs FetchRegistrationSuspend.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new FetchRegistrationSuspend(this, levelId, programId, null), 3);
    }

    // Saves the chosen bank and frequencies (new), updates them (editing), uploads the letters.
    public final void savePaymentData() {
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new SubmitFormSuspend(this, null), 3);
    }

    public final void updatePaymentData() {
        // Nothing but this view model is passed in, so the update works from the fields set
        // beforehand.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new SaveRegistrationSuspend(this, null), 3);
    }

    public final void saveStatementLetters() {
        // Like the two above, each call starts its own coroutine; calling twice runs two uploads
        // side by side.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new UploadStatementLettersSuspend(this, null), 3);
    }
}
