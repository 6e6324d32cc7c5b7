/*
 * Holds the state of a multi-step student registration form and starts its network loads. Each
 * load method null-checks its arguments and launches a coroutine object in viewModelScope, passing
 * this ViewModel so the coroutine can reach the repository, the fields and the channels. The
 * answer channels are rendezvous channels read through receiveAsFlow, and the screens collect them
 * under alias names such as submitState or ageCheckResponse that point at the same objects. Many
 * form-body accessors store their values in fields with unrelated names, so a field and its
 * accessor are two views of one value.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent;

import androidx.lifecycle.MutableLiveData;

import state.ProfileSource;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import com.dalrevo.educationalapp.android.core.data.model.entities.formRegistration.CreateFormRegistrationEntity;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.StudentRegistrationResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.registrationPayment.DetailRegistrationPaymentResponse;

import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.CoroutineLauncher;

import registerstudent.LoadPaymentCoroutine;
import app.registerstudent.NoOpCoroutine;
import app.registerstudent.SubmitRegistrationCoroutine;
import registerstudent.UpdateRegistrationCoroutine;
import app.registerstudent.UpdateStudentCoroutine;
import registerstudent.UploadDocumentCoroutine;

import app.registerstudent.ResponseChannel;
import app.registerstudent.FetchPaymentCoroutine;
import app.remote.state.ApiResponse;
import form.FormMode;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import registerstudent.PageAlpha;
import registerstudent.SubmitFormCoroutine;
import repository.DataSource;

import app.viewutil.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class RegisterStudentViewModel extends BaseViewModel {
    /**
     * Kept for the launched coroutines to reach through this ViewModel; assigned once in the
     * constructor, after its null check.
     */
    public final DataSource registrationRepository;
    /**
     * Null until something assigns it; getStudentRegistration guards reads of it.
     */
    public StudentRegistrationResponse studentRegistration;
    /**
     * Null means no payment detail yet; isFormLoaded, isPaymentDetailLoaded and isInitialLoad all
     * test exactly this field.
     */
    public DetailRegistrationPaymentResponse paymentDetail;
    /**
     * May stay null; setFormEntity also posts the value to resultLiveData, while a direct write to
     * this field does not.
     */
    public CreateFormRegistrationEntity formRegistrationEntity;

    /**
     * Capacity 0 with SUSPEND makes a rendezvous channel: a sender suspends until a collector
     * takes the value, so nothing is buffered while no screen collects. receiveAsFlow hands each
     * value to one collector only, so two collectors of the same flow split the values between
     * them.
     */
    public final Channel channel1 = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    public final Flow flow1 = FlowKt.receiveAsFlow(channel1);

    public final Channel channel2 = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    public final Flow flow2 = FlowKt.receiveAsFlow(channel2);

    public final Channel channel3 = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    public final Flow flow3 = FlowKt.receiveAsFlow(channel3);

    public final Channel channel4 = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    public final Flow flow4 = FlowKt.receiveAsFlow(channel4);

    public final Channel channel5 = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    public final Flow flow5 = FlowKt.receiveAsFlow(channel5);

    public final Channel channel6 = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    public final Flow flow6 = FlowKt.receiveAsFlow(channel6);

    public final Channel channel7 = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    public final Flow flow7 = FlowKt.receiveAsFlow(channel7);

    public final Channel channel8 = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    public final Flow flow8 = FlowKt.receiveAsFlow(channel8);

    public final Channel channel9 = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    public final Flow flow9 = FlowKt.receiveAsFlow(channel9);

    public final Channel channel10 = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    public final Flow flow10 = FlowKt.receiveAsFlow(channel10);

    public final Channel channel11 = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    public final Flow flow11 = FlowKt.receiveAsFlow(channel11);

    /**
     * Same flow object as flow11, so anything sent on channel11 (also exposed as studentState)
     * arrives here.
     */
    public final Flow registrationState = flow11;

    public List schools = new ArrayList();
    public List grades = new ArrayList();
    public ArrayList documents = new ArrayList();
    public List addresses = new ArrayList();
    public List parents = new ArrayList();
    public List siblings = new ArrayList();
    public List programs = new ArrayList();

    public boolean isRegistered;
    public List attachments = new ArrayList();

    /**
     * Initial values come from ViewUtils.decryptString. Several of these fields also back the
     * form-body accessors below, so once those setters run, a field's name no longer describes
     * what it holds.
     */
    public String formNumber = ViewUtils.decryptString(6532137489074591586L);
    public String studentName = ViewUtils.decryptString(6532137484779624290L);
    public String email = ViewUtils.decryptString(6532137480484656994L);
    public String phone = ViewUtils.decryptString(6532137476189689698L);
    public String address = ViewUtils.decryptString(6532137471894722402L);
    public String schoolName = ViewUtils.decryptString(6532137467599755106L);
    public String birthPlace = ViewUtils.decryptString(6532137463304787810L);
    public String birthDate = ViewUtils.decryptString(6532137459009820514L);
    public String gender = ViewUtils.decryptString(6532137454714853218L);
    public String religion = ViewUtils.decryptString(6532137450419885922L);
    public String selectedAcademicYear = ViewUtils.decryptString(6532137446124918626L);
    public String nationality = ViewUtils.decryptString(6532137441829951330L);
    public String city = ViewUtils.decryptString(6532137437534984034L);
    public String province = ViewUtils.decryptString(6532137433240016738L);
    public String postalCode = ViewUtils.decryptString(6532137428945049442L);
    public String parentName = ViewUtils.decryptString(6532137424650082146L);
    public String parentPhone = ViewUtils.decryptString(6532137420355114850L);
    public String status = ViewUtils.decryptString(6532137416060147554L);
    public ProfileSource profileSource = ProfileSource.DEFAULT;
    public String token = ViewUtils.decryptString(6532137411765180258L);
    public String language = ViewUtils.decryptString(6532137407470212962L);


    /*
     * The names the registration form's screens and collectors use. The answer channels of the
     * loads (RegisterStudentStateObserver / BooleanStateObserver index them by these names) and the
     * streams the screens read:
     */
    /** Age check of the chosen class (LoginRequest); read by step two. */
    public final Channel submitState = channel1;
    /** The new form (create); the screen's second stream. */
    public final Channel createFormState = channel2;
    /** The edited form; the screen's third stream. */
    public final ResponseChannel editFormState = new ResponseChannel();
    /** The sent form's payment detail; the screen's first stream. */
    public final ResponseChannel fetchPaymentState = new ResponseChannel();
    /** The programs of the chosen year and level (PostWithIdsCall); read by step two. */
    public final Channel updateStudentState = channel5;
    /** The academic years (FetchListState); read by step two. */
    public final Channel loadDataState = channel6;
    /**
     * Alias of channel7; collectors read its values from flow7.
     */
    public final Channel fetchListState = channel7;
    /** The student's registration data; read by step one as registrationState. */
    public final Channel studentState = channel11;
    /** The sent form (submit); the screen's fourth stream. */
    public final Channel messageState = channel8;
    /** Destination schools of a chosen program; read by step two. */
    public final Channel uploadingState = channel9;
    /** Destination classes of a chosen school; read by step two. */
    public final Channel loadingState = channel10;
    /**
     * fetchPaymentState and editFormState are their own ResponseChannel objects, not channel3 or
     * channel4. Their flows are cast unchecked to Flow<ApiResponse>, so an element of another type
     * fails only when a collector uses it.
     */
    public final Flow<ApiResponse> firstResponse = (Flow) fetchPaymentState.getFlow();
    /**
     * The remaining response flows are the same objects as the flowN fields. For example, sending
     * on updateStudentState (channel5) reaches programsResponse (flow5), and sending on
     * loadingState (channel10) reaches classesResponse (flow10).
     */
    public final Flow<ApiResponse> secondResponse = flow2;
    public final Flow<ApiResponse> thirdResponse = (Flow) editFormState.getFlow();
    public final Flow<ApiResponse> fourthResponse = flow8;
    public final Flow<ApiResponse> ageCheckResponse = flow1;
    public final Flow<ApiResponse> programsResponse = flow5;
    public final Flow<ApiResponse> yearsResponse = flow6;
    public final Flow<ApiResponse> schoolsResponse = flow9;
    public final Flow<ApiResponse> classesResponse = flow10;

    /** Whether step two creates the form or edits the one made already. */
    public FormMode formMode = FormMode.CREATE;
    /** Opened from a registration in progress (its payment detail is in the intent). */
    public boolean isContinueRegistration;
    public boolean shouldRefreshForm = true;
    /** The id of the form made already (the form edited and whose payment is fetched). */
    public String editFormNumber = "";
    /**
     * These start empty rather than null. mobile, parentEmail, schoolCity, grade and year back the
     * destination accessors below, so those getters return "" before any set.
     */
    public String mobile = "";
    public String parentEmail = "";
    public String schoolCity = "";
    public String grade = "";
    public String year = "";
    public ArrayList nextLevelList = new ArrayList();
    /** The toolbar's alpha (0-255) as the steps' scroll sets it. */
    public final PageAlpha currentPage = new PageAlpha();
    /**
     * Same PageAlpha object as currentPage, not a copy, so a change through either name is seen
     * through both.
     */
    public final PageAlpha brightness = currentPage;
    /** Posts the form each time it is made or edited, so the confirmation step shows it. */
    public final MutableLiveData<Object> resultLiveData = new MutableLiveData<>();
    /** Shows the period card of step two once a year with a period is chosen. */
    public final MutableLiveData<Object> selectedProgramResource = new MutableLiveData<>();
    /**
     * Each starts at null, which a Boolean StateFlow can hold, so collectors get a value before
     * any true or false is set. A StateFlow replays its latest value to each new collector and
     * skips setting a value equal to the current one.
     */
    public final MutableStateFlow<Boolean> selectFirstProgram = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Boolean> selectSecondProgram = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Boolean> selectFirstSchool = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Boolean> selectSecondSchool = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Boolean> selectFirstDestination = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Boolean> selectSecondDestination = StateFlowKt.MutableStateFlow(null);
    /** Picked lists of step two: schools (items) and classes (choices) of the first and second choice. */
    public ArrayList primaryItems = new ArrayList();
    public ArrayList secondaryItems = new ArrayList();
    public ArrayList primaryChoices = new ArrayList();
    public ArrayList secondaryChoices = new ArrayList();
    public List academicYearList = new ArrayList();
    public List academicProgramList = new ArrayList();
    public List levelAcademicList = new ArrayList();
    /** Whether the age check running is the second choice's. */
    public boolean checkingSecondChoice;

    /** The form body's values (CreateFormRegistrationBody / EditFormRegistrationBody) under their names. */
    public String getFormId() { return editFormNumber; }
    /**
     * Accessors map onto existing fields. For example, setStudentId and setStudentName both write
     * studentName, and setAcademicYearId writes gender. Writing such a field directly also changes
     * what the matching getter returns.
     */
    public void setFormId(String v) { editFormNumber = v; }
    public String getStudentId() { return studentName; }
    public void setStudentId(String v) { studentName = v; }
    public String getParentStudentId() { return birthPlace; }
    public void setParentStudentId(String v) { birthPlace = v; }
    public String getAcademicYearId() { return gender; }
    public void setAcademicYearId(String v) { gender = v; }
    public String getAcademicYear() { return religion; }
    public void setAcademicYear(String v) { religion = v; }
    public String getLevel() { return nationality; }
    public void setLevel(String v) { nationality = v; }
    public String getLevelId() { return birthDate; }
    public void setLevelId(String v) { birthDate = v; }
    public String getProgram1() { return address; }
    public void setProgram1(String v) { address = v; }
    public String getProgram1Id() { return city; }
    public void setProgram1Id(String v) { city = v; }
    public String getSchoolDestination1Id() { return postalCode; }
    public void setSchoolDestination1Id(String v) { postalCode = v; }
    public String getSchoolDestination1() { return phone; }
    public void setSchoolDestination1(String v) { phone = v; }
    public String getClassDestination1Id() { return mobile; }
    public void setClassDestination1Id(String v) { mobile = v; }
    public String getClassDestination1() { return parentName; }
    public void setClassDestination1(String v) { parentName = v; }
    public String getProgram2() { return parentPhone; }
    public void setProgram2(String v) { parentPhone = v; }
    public String getProgram2Id() { return parentEmail; }
    public void setProgram2Id(String v) { parentEmail = v; }
    public String getSchoolDestination2Id() { return schoolName; }
    public void setSchoolDestination2Id(String v) { schoolName = v; }
    public String getSchoolDestination2() { return schoolCity; }
    public void setSchoolDestination2(String v) { schoolCity = v; }
    public String getClassDestination2Id() { return grade; }
    public void setClassDestination2Id(String v) { grade = v; }
    public String getClassDestination2() { return year; }
    public void setClassDestination2(String v) { year = v; }

    /** The form made (create or edit answer); an empty form until then. */
    public CreateFormRegistrationEntity getFormEntity() { return formRegistrationEntity; }
    /**
     * setValue is LiveData's main-thread setter, so this must run on the main thread. Each call
     * notifies active observers, even when it stores null or the same entity again.
     */
    public void setFormEntity(CreateFormRegistrationEntity v) {
        formRegistrationEntity = v;
        resultLiveData.setValue(v);
    }
    public CreateFormRegistrationEntity getFormDetail() { return formRegistrationEntity; }
    /**
     * While no form is stored, each call builds a fresh empty entity and does not keep it. Two
     * calls therefore return different objects, and changes made to either one are lost.
     */
    public CreateFormRegistrationEntity getCreateFormRegistration() {
        return formRegistrationEntity != null ? formRegistrationEntity : new CreateFormRegistrationEntity();
    }
    /** Opened to continue a registration: its payment detail came with the intent. */
    public boolean isFormLoaded() { return paymentDetail != null; }
    /**
     * Same test as isFormLoaded and isInitialLoad; all three become true together once
     * paymentDetail is assigned.
     */
    public boolean isPaymentDetailLoaded() { return paymentDetail != null; }
    public boolean isInitialLoad() { return paymentDetail != null; }
    /** Year and level chosen on the list screen (or the continued form's), shown in step two. */
    public String getResidentYearOfAcademic() { return getAcademicYear().isEmpty() ? selectedAcademicYear : getAcademicYear(); }
    /**
     * These getters forward to the form-body accessors, so each reads the same field as its
     * counterpart; for example, getResidentTargetSchoolOne reads phone.
     */
    public String getResidentLevelOfAcademic() { return getLevel(); }
    public String getResidentProgramNameOne() { return getProgram1(); }
    public String getResidentProgramNameTwo() { return getProgram2(); }
    public String getResidentTargetSchoolOne() { return getSchoolDestination1(); }
    public String getResidentTargetSchoolTwo() { return getSchoolDestination2(); }
    public String getResidentClassDestinationOne() { return getClassDestination1(); }
    public String getResidentClassDestinationTwo() { return getClassDestination2(); }
    /** Step two shows the continued form's choices (no progress banner). */
    public boolean getDisplayOverlay() { return isContinueRegistration; }

    /** Sends the form (PageFetchJob on the form id); the answer is the screen's fourth stream. */
    public final void submitForm() {
        // The form id (editFormNumber) is read at call time, so a later setFormId does not affect
        // a launch already made. The launch runs in viewModelScope, so it is cancelled when the
        // ViewModel is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new SubmitFormCoroutine(this, getFormId(), null), 3);
    }

    /** The sent form's payment detail (FetchPaymentCoroutine); the screen's first stream. */
    public final void fetchPayment() {
        // Only this ViewModel is handed to the coroutine; no id is passed as an argument.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new FetchPaymentCoroutine(this, null), 3);
    }

    /** Reloads the student's registration data. */
    public final void loadStudentList() {
        // getStudentId reads studentName, so this reloads through loadPayment using that field. A
        // null there is rejected by loadPayment's null check before anything is launched.
        loadPayment(getStudentId());
    }

    public RegisterStudentViewModel(DataSource registrationRepository) {
        super();
        // The null check runs before the field is assigned, so a null repository fails
        // construction.
        Checks.checkNotNullParameter(registrationRepository, ViewUtils.decryptString(6532137605038708578L));
        this.registrationRepository = registrationRepository;
        new ArrayList<>();

        // Starts a NoOpCoroutine once per ViewModel, in the same scope as the loads.
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                new NoOpCoroutine(null),
                3
        );
    }

    /**
     * Only academic year id, level id, class destination and school destination id are
     * null-checked. studentId is passed on as given and may be null.
     */
    public final void checkAge(String academicYearId, String levelId, String classDestination, String studentId,
                                         String schoolDestinationId) {
        // The checks run in parameter order before the launch, so a null among the checked
        // arguments stops the call before any coroutine starts.
        Checks.checkNotNullParameter(academicYearId, ViewUtils.decryptString(6532135530569504610L));
        Checks.checkNotNullParameter(levelId, ViewUtils.decryptString(6532135474734929762L));
        Checks.checkNotNullParameter(classDestination, ViewUtils.decryptString(6532135431785256802L));
        ViewUtils.decryptString(6532135388835583842L);
        Checks.checkNotNullParameter(schoolDestinationId, ViewUtils.decryptString(6532135345885910882L));
        // Arguments reach SubmitRegistrationCoroutine in the order they arrived, with studentId
        // between classDestination and schoolDestinationId.
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                new SubmitRegistrationCoroutine(this, academicYearId, levelId, classDestination, studentId, schoolDestinationId,
                        null),
                3
        );
    }

    public final void loadAcademicPrograms(String levelId, String academicYearId) {
        // Both ids are required. The coroutine receives levelId before academicYearId, matching
        // this method's own parameter order.
        Checks.checkNotNullParameter(levelId, ViewUtils.decryptString(6532135951476299618L));
        Checks.checkNotNullParameter(academicYearId, ViewUtils.decryptString(6532135887051790178L));
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                new UpdateStudentCoroutine(this, levelId, academicYearId, null),
                3
        );
    }

    public final void updateRegistration(String schoolYear, String gradeCode, String studentNik, String registrationTabs,
                                         boolean restartDocument) {
        // restartDocument is a primitive and cannot be null, so only the four strings are checked.
        // All five values go to UpdateRegistrationCoroutine in parameter order.
        Checks.checkNotNullParameter(schoolYear, ViewUtils.decryptString(6532135710958131042L));
        Checks.checkNotNullParameter(gradeCode, ViewUtils.decryptString(6532135646533621602L));
        Checks.checkNotNullParameter(studentNik, ViewUtils.decryptString(6532135612173883234L));
        Checks.checkNotNullParameter(registrationTabs, ViewUtils.decryptString(6532135569224210274L));
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                new UpdateRegistrationCoroutine(
                        this,
                        schoolYear,
                        gradeCode,
                        studentNik,
                        registrationTabs,
                        restartDocument,
                        null),
                3
        );
    }

    public final void uploadDocument(String formNumber, String documentType, String documentPath,
                                     boolean isFinalDocument) {
        // The formNumber parameter shadows the field of the same name; the field is neither read
        // nor changed here.
        Checks.checkNotNullParameter(formNumber, ViewUtils.decryptString(6532135852692051810L));
        Checks.checkNotNullParameter(documentType, ViewUtils.decryptString(6532135788267542370L));
        Checks.checkNotNullParameter(documentPath, ViewUtils.decryptString(6532135753907804002L));
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                new UploadDocumentCoroutine(
                        this,
                        formNumber,
                        documentType,
                        documentPath,
                        isFinalDocument,
                        null),
                3
        );
    }

    /**
     * Returns the field when it is set. Otherwise control passes to
     * Checks.throwUninitializedPropertyAccessException, and the return null after it is reached
     * only if that call returns.
     */
    public final StudentRegistrationResponse getStudentRegistration() {
        StudentRegistrationResponse studentRegistrationResponse = this.studentRegistration;
        if (studentRegistrationResponse != null) {
            return studentRegistrationResponse;
        }
        Checks.throwUninitializedPropertyAccessException(ViewUtils.decryptString(6532137403175245666L));
        return null;
    }


    public final void loadPayment(String referenceNumber) {
        // Every reload of registration data goes through here, including loadStudentList. The
        // reference number is required before the launch.
        Checks.checkNotNullParameter(referenceNumber, ViewUtils.decryptString(6532136058850482018L));
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                new LoadPaymentCoroutine(this, referenceNumber, null),
                3
        );
    }

    /**
     * Same guard as getStudentRegistration. Check isPaymentDetailLoaded first to avoid the
     * uninitialized path.
     */
    public final DetailRegistrationPaymentResponse getPaymentDetail() {
        DetailRegistrationPaymentResponse detailRegistrationPaymentResponse = this.paymentDetail;
        if (detailRegistrationPaymentResponse != null) {
            return detailRegistrationPaymentResponse;
        }
        Checks.throwUninitializedPropertyAccessException(ViewUtils.decryptString(6532137317275899746L));
        return null;
    }

    public final void setSelectedAcademicYear(String selectedAcademicYear) {
        // getResidentYearOfAcademic reads this value whenever the form's own academic year is
        // empty.
        Checks.checkNotNullParameter(selectedAcademicYear, ViewUtils.decryptString(6532136402447865698L));
        this.selectedAcademicYear = selectedAcademicYear;
    }

    /**
     * Stores the value exactly as given.
     */
    public final void setFormNumber(String formNumber) {
        ViewUtils.decryptString(6532136746045249378L);
        this.formNumber = formNumber;
    }

    /**
     * studentName also backs getStudentId, so this changes the id that loadStudentList uses.
     */
    public final void setStudentName(String studentName) {
        ViewUtils.decryptString(6532136711685511010L);
        this.studentName = studentName;
    }
}
