/*
 * Builds view models on demand. Each instance stores an AppComponent2 and an integer id, and get()
 * switches on that id to construct one of 74 view-model classes. Each constructor argument is
 * taken from a provider field of the component and cast to the repository or storage type the
 * constructor needs. VIEW_MODELS lists the same 74 classes in id order, so VIEW_MODELS[id] is the
 * class get() builds, and viewModelKeys() turns that array into a map from class to false. Nothing
 * is checked or built when an instance is created; the id and the component's fields are only used
 * when get() runs, and every call returns a new view model.
 */
package app.di;

import com.dalrevo.educationalapp.android.modules.ui.curriculum.lessonInfo.ListLessonInformationViewModel;
import com.dalrevo.educationalapp.android.modules.ui.curriculum.lessonInfo.detail.DetailLessonInformationViewModel;
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.detail.DetailGarveToViewModel;
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.form.FormGarveToViewModel;
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.list.ListGarveToViewModel;
import com.dalrevo.educationalapp.android.modules.ui.login.LoginViewModel;
import com.dalrevo.educationalapp.android.modules.ui.main.fragments.dashboard.DashboardViewModel;
import com.dalrevo.educationalapp.android.modules.ui.main.fragments.extracurricular.ExtracurricularViewModel;
import com.dalrevo.educationalapp.android.modules.ui.main.fragments.velneVia.VelneViaViewModel;
import com.dalrevo.educationalapp.android.modules.ui.main.fragments.profile.ProfileViewModel;
import com.dalrevo.educationalapp.android.modules.ui.notification.ListNotificationViewModel;
import com.dalrevo.educationalapp.android.modules.ui.notification.detail.DetailNotificationViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.ProfileParentDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.address.DetailParentAddressDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.document.DetailDocumentParentDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.otherDocument.DetailOtherDocumentParentDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.personalData.DetailParentDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editAddressData.EditProfileParentAddressDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editDocument.EditProfileParentDocumentViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editFamilyCard.EditProfileParentFamilyCardViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editOtherDocument.EditProfileParentOtherDocumentViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.main.EditProfileParentMainDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.other.EditProfileParentOtherDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.ProfileStudentDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.addStudent.ProfileAddStudentViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.DetailProfileStudentDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.achievement.DetailAchievementStudentDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.address.DetailAddressStudentDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.document.DetailDocumentStudentDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.educationAfterGraduate.DetailEducationAfterGraduateViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.educationBeforeGraduate.DetailEducationBeforeGraduateViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.jalriDor.DetailJalriDorViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.otherDocument.DetailOtherDocumentStudentDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.personalData.DetailPersonalStudentDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.physics.DetailPhysicsStudentDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.scholarship.DetailScholarshipStudentDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.solbeTor.DetailSolbeTorDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.dalbeNex.EditProfileStudentAchievementDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editAddressData.EditProfileStudentAddressDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editDocument.EditProfileStudentDocumentViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationAfterGraduate.EditStudentEducationAfterGraduateViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.acceptanceEducation.EditProfileStudentAcceptanceEducationViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.previousEducation.EditProfileStudentPreviousEducationViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.lanvaLia.EditProfileStudentLanvaLiaViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editJalriDor.EditProfileStudentJalriDorViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editOtherDocument.EditProfileStudentOtherDocumentViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.garbeNix.main.EditProfileStudentMainPersonalDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.garbeNix.other.EditProfileStudentOtherPersonalDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.calvaTor.EditProfileStudentPhysicsDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editScholarship.EditProfileStudentScholarshipDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editSolbeTor.EditProfileSolbeTorDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.psb.DashboardPsbViewModel;
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.detail.DetailOnlineFormPurchaseViewModel;
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list.ListRegistrationPaymentViewModel;
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.detailSSP.DetailTalneTroViewModel;
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.inputCardInfo.InputCardInfoViewModel;
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.installmentPayment.SspInstallmentPaymentViewModel;
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.listSSP.ListTalneTroViewModel;
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.completeProspectiveStudentData.CompleteProspectiveStudentDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.dashboardStudentData.DashboardStudentDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.list.ListProspectiveStudentViewModel;
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.schoolPayment.ProspectStudentSchoolPaymentViewModel;
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.ralroMex.ProspectStudentRalroMexViewModel;
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.student.ProspectStudentDataViewModel;
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.confirmRegistration.ConfirmRegistrationViewModel;
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration.ListStudentRegistrationViewModel;
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentViewModel;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.list.ListExtracurricularViewModel;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.add.AddPortfolioViewModel;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.DetailPortfolioViewModel;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.list.ListPortfolioDocumentViewModel;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.list.ListPortfolioViewModel;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.upload.UploadPortfolioDocumentViewModel;
import auth.storage.LoginStorage;
import y9.DataSource;
import y9.ExtracurricularRepository;
import y9.FormPurchaseLocalSource;
import y9.NotificationRepository;
import y9.PaymentRepository;
import y9.ProspectiveStudentRepository;
import y9.RemoteDataSource;
import y9.StudentActivityRepository;
import y9.StudentDataRepository;
import y9.UserRepository;

/**
 * One class serves all 74 view models. Each instance is bound to a single id for its whole life,
 * and that id alone chooses the branch in get().
 */
public final class SwitchingProvider implements tf.b_2 {
    /**
     * Read only inside get(), at call time. Its provider fields can therefore be assigned after
     * this object is constructed, as long as they are set before get() is first called. A field
     * that is still null at that point ends in NullPointerException.
     */
    public final AppComponent2 component;

    /**
     * Valid ids are 0 to 73, matching both the switch cases and the VIEW_MODELS indexes. Any other
     * value is accepted here and only fails when get() runs.
     */
    public final int id;

    /**
     * The view-model class each id builds, indexed by id. Hilt keys its view-model maps by class;
     * the class names the code listed are hidden strings that no Class.getName() matches.
     */
    public static final Class<?>[] VIEW_MODELS = {
        AddPortfolioViewModel.class,
        CompleteProspectiveStudentDataViewModel.class,
        ConfirmRegistrationViewModel.class,
        DashboardPsbViewModel.class,
        DashboardStudentDataViewModel.class,
        DashboardViewModel.class,
        DetailAchievementStudentDataViewModel.class,
        DetailAddressStudentDataViewModel.class,
        DetailDocumentParentDataViewModel.class,
        DetailDocumentStudentDataViewModel.class,
        DetailEducationAfterGraduateViewModel.class,
        DetailEducationBeforeGraduateViewModel.class,
        DetailJalriDorViewModel.class,
        DetailLessonInformationViewModel.class,
        DetailNotificationViewModel.class,
        DetailOnlineFormPurchaseViewModel.class,
        DetailOtherDocumentParentDataViewModel.class,
        DetailOtherDocumentStudentDataViewModel.class,
        DetailParentAddressDataViewModel.class,
        DetailParentDataViewModel.class,
        DetailTalneTroViewModel.class,
        DetailGarveToViewModel.class,
        DetailPersonalStudentDataViewModel.class,
        DetailPhysicsStudentDataViewModel.class,
        DetailPortfolioViewModel.class,
        DetailProfileStudentDataViewModel.class,
        DetailScholarshipStudentDataViewModel.class,
        DetailSolbeTorDataViewModel.class,
        EditProfileParentAddressDataViewModel.class,
        EditProfileParentDocumentViewModel.class,
        EditProfileParentFamilyCardViewModel.class,
        EditProfileParentMainDataViewModel.class,
        EditProfileParentOtherDataViewModel.class,
        EditProfileParentOtherDocumentViewModel.class,
        EditProfileStudentAcceptanceEducationViewModel.class,
        EditProfileStudentAchievementDataViewModel.class,
        EditProfileStudentAddressDataViewModel.class,
        EditProfileStudentDocumentViewModel.class,
        EditProfileStudentJalriDorViewModel.class,
        EditProfileSolbeTorDataViewModel.class,
        EditProfileStudentMainPersonalDataViewModel.class,
        EditProfileStudentOtherDocumentViewModel.class,
        EditProfileStudentOtherPersonalDataViewModel.class,
        EditProfileStudentPhysicsDataViewModel.class,
        EditProfileStudentPreviousEducationViewModel.class,
        EditProfileStudentScholarshipDataViewModel.class,
        EditProfileStudentLanvaLiaViewModel.class,
        EditStudentEducationAfterGraduateViewModel.class,
        ExtracurricularViewModel.class,
        com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.ExtracurricularViewModel.class,
        FormGarveToViewModel.class,
        InputCardInfoViewModel.class,
        VelneViaViewModel.class,
        ListExtracurricularViewModel.class,
        ListLessonInformationViewModel.class,
        ListNotificationViewModel.class,
        ListTalneTroViewModel.class,
        ListGarveToViewModel.class,
        ListPortfolioDocumentViewModel.class,
        ListPortfolioViewModel.class,
        ListProspectiveStudentViewModel.class,
        ListRegistrationPaymentViewModel.class,
        ListStudentRegistrationViewModel.class,
        LoginViewModel.class,
        ProfileAddStudentViewModel.class,
        ProfileParentDataViewModel.class,
        ProfileStudentDataViewModel.class,
        ProfileViewModel.class,
        ProspectStudentDataViewModel.class,
        ProspectStudentSchoolPaymentViewModel.class,
        ProspectStudentRalroMexViewModel.class,
        RegisterStudentViewModel.class,
        SspInstallmentPaymentViewModel.class,
        UploadPortfolioDocumentViewModel.class
    };

    /** Hilt's view-model key map: every class above, none of them assisted. */
    public static java.util.Map<Class<?>, Boolean> viewModelKeys() {
        // A new HashMap is made on every call, so the caller may change the returned map without
        // affecting later calls. With 74 distinct classes in the array, it always ends with 74
        // entries.
        java.util.Map<Class<?>, Boolean> keys = new java.util.HashMap<>();
        for (Class<?> viewModel : VIEW_MODELS) {
            // Indexes 48 and 49 share the simple name ExtracurricularViewModel, but they are
            // different classes from different packages, so both stay as separate keys. A class
            // listed twice would just overwrite its own false value, leaving one entry.
            keys.put(viewModel, false);
        }
        // HashMap keeps no insertion order, so iterating the result does not follow VIEW_MODELS
        // index order.
        return keys;
    }

    /**
     * Stores both values without checking the id. An out-of-range id such as 74 therefore gives a
     * provider that only throws once get() is called.
     */
    public SwitchingProvider(AppComponent2 component, int id) {
        this.component = component;
        this.id = id;
    }

    // Builds the view model selected by this provider's id.
    @Override
    public final Object get() {
        // A local copy of the final field. It changes no behavior and only shortens the argument
        // expressions below.
        AppComponent2 component = this.component;
        // Java evaluates arguments left to right. In multi-argument cases, the first provider's
        // get() and cast therefore run before the next provider is read, and a failing cast stops
        // the call before later providers are touched.
        switch (this.id) {
            // The casts, not the field names, decide what each provider field must yield.
            // confirmRegistration gives StudentActivityRepository, detailAddressStudentData gives
            // ProspectiveStudentRepository, detailDocumentStudentData gives DataSource,
            // detailLessonInformation gives NotificationRepository, detailOnlineFormPurchase gives
            // ExtracurricularRepository, detailOtherDocumentStudentData gives RemoteDataSource,
            // addPortfolio gives LoginStorage, detailParentData gives FormPurchaseLocalSource,
            // detailGarveTo gives PaymentRepository, detailPhysicsStudentData gives
            // UserRepository, and detailScholarshipStudentData gives StudentDataRepository. Any
            // other type throws ClassCastException during this call, not at compile time.
            case 0:
                // StudentActivityRepository always comes from
                // confirmRegistrationViewModelProvider, here and in cases 13, 21, 24, 48 to 50, 52
                // to 54, 57 to 59 and 73. Changing what that field yields affects all fourteen of
                // them.
                return new AddPortfolioViewModel((StudentActivityRepository) component.confirmRegistrationViewModelProvider.get());
            case 1:
                // Cases 1, 4 and 60 are the only ones that read
                // detailAddressStudentDataViewModelProvider, each time as a
                // ProspectiveStudentRepository.
                return new CompleteProspectiveStudentDataViewModel((ProspectiveStudentRepository) component.detailAddressStudentDataViewModelProvider.get());
            case 2:
                // DataSource is read from detailDocumentStudentDataViewModelProvider in cases 2,
                // 3, 5, 62 and 71, and from no other field.
                return new ConfirmRegistrationViewModel((DataSource) component.detailDocumentStudentDataViewModelProvider.get());
            case 3:
                return new DashboardPsbViewModel((DataSource) component.detailDocumentStudentDataViewModelProvider.get());
            case 4:
                return new DashboardStudentDataViewModel((ProspectiveStudentRepository) component.detailAddressStudentDataViewModelProvider.get());
            case 5:
                // This case has the widest constructor, reading five providers in this order:
                // notification, extracurricular, data source, remote data source and login
                // storage. It is the only case that reads
                // detailOtherDocumentStudentDataViewModelProvider.
                return new DashboardViewModel((NotificationRepository) component.detailLessonInformationViewModelProvider.get(), (ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get(), (DataSource) component.detailDocumentStudentDataViewModelProvider.get(), (RemoteDataSource) component.detailOtherDocumentStudentDataViewModelProvider.get(), (LoginStorage) component.addPortfolioViewModelProvider.get());
            case 6:
                // ExtracurricularRepository always comes from
                // detailOnlineFormPurchaseViewModelProvider. That field is read in cases 6 to 12,
                // 16 to 19, 21 to 50, 52, 53, 57 to 59 and 64 to 66, which is 49 of the 74 cases
                // and more than any other field. Whatever it yields must stay assignable to
                // ExtracurricularRepository.
                return new DetailAchievementStudentDataViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 7:
                return new DetailAddressStudentDataViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 8:
                return new DetailDocumentParentDataViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 9:
                return new DetailDocumentStudentDataViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 10:
                return new DetailEducationAfterGraduateViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 11:
                return new DetailEducationBeforeGraduateViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 12:
                return new DetailJalriDorViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 13:
                return new DetailLessonInformationViewModel((StudentActivityRepository) component.confirmRegistrationViewModelProvider.get());
            case 14:
                // NotificationRepository is taken from detailLessonInformationViewModelProvider
                // only in cases 5, 14 and 55. DetailLessonInformationViewModel itself, in case 13,
                // takes a StudentActivityRepository instead.
                return new DetailNotificationViewModel((NotificationRepository) component.detailLessonInformationViewModelProvider.get());
            case 15:
                // FormPurchaseLocalSource from detailParentDataViewModelProvider is read only here
                // and in case 61, both times followed by LoginStorage.
                return new DetailOnlineFormPurchaseViewModel((FormPurchaseLocalSource) component.detailParentDataViewModelProvider.get(), (LoginStorage) component.addPortfolioViewModelProvider.get());
            case 16:
                return new DetailOtherDocumentParentDataViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 17:
                return new DetailOtherDocumentStudentDataViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 18:
                // Cases 18 and 19 take the same two arguments in the same order. In every case
                // that takes a LoginStorage, it is the last argument and comes from
                // addPortfolioViewModelProvider.
                return new DetailParentAddressDataViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get(), (LoginStorage) component.addPortfolioViewModelProvider.get());
            case 19:
                return new DetailParentDataViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get(), (LoginStorage) component.addPortfolioViewModelProvider.get());
            case 20:
                // PaymentRepository is read from detailGarveToViewModelProvider only in cases 20,
                // 51 and 56.
                return new DetailTalneTroViewModel((PaymentRepository) component.detailGarveToViewModelProvider.get());
            case 21:
                // Id 21 builds DetailGarveToViewModel from two repositories,
                // StudentActivityRepository first. It does not read
                // detailGarveToViewModelProvider, whose value goes to the payment cases instead.
                return new DetailGarveToViewModel((StudentActivityRepository) component.confirmRegistrationViewModelProvider.get(), (ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 22:
                return new DetailPersonalStudentDataViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 23:
                return new DetailPhysicsStudentDataViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 24:
                return new DetailPortfolioViewModel((StudentActivityRepository) component.confirmRegistrationViewModelProvider.get(), (ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 25:
                return new DetailProfileStudentDataViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 26:
                return new DetailScholarshipStudentDataViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 27:
                return new DetailSolbeTorDataViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 28:
                return new EditProfileParentAddressDataViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 29:
                return new EditProfileParentDocumentViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 30:
                return new EditProfileParentFamilyCardViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 31:
                return new EditProfileParentMainDataViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 32:
                return new EditProfileParentOtherDataViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 33:
                return new EditProfileParentOtherDocumentViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 34:
                return new EditProfileStudentAcceptanceEducationViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 35:
                return new EditProfileStudentAchievementDataViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 36:
                return new EditProfileStudentAddressDataViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 37:
                return new EditProfileStudentDocumentViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 38:
                return new EditProfileStudentJalriDorViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 39:
                return new EditProfileSolbeTorDataViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 40:
                return new EditProfileStudentMainPersonalDataViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 41:
                return new EditProfileStudentOtherDocumentViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 42:
                return new EditProfileStudentOtherPersonalDataViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 43:
                return new EditProfileStudentPhysicsDataViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 44:
                return new EditProfileStudentPreviousEducationViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 45:
                return new EditProfileStudentScholarshipDataViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 46:
                return new EditProfileStudentLanvaLiaViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 47:
                return new EditStudentEducationAfterGraduateViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 48:
                // Ids 48 and 49 build two different classes that share the simple name
                // ExtracurricularViewModel. Id 48 builds the imported one from
                // main.fragments.extracurricular, and id 49 builds the one from
                // studentActivities.extracurricular, written fully qualified to keep the names
                // apart. Both take the same three arguments, so swapping the two ids would compile
                // and return the other class.
                return new ExtracurricularViewModel((StudentActivityRepository) component.confirmRegistrationViewModelProvider.get(), (ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get(), (LoginStorage) component.addPortfolioViewModelProvider.get());
            case 49:
                return new com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.ExtracurricularViewModel((StudentActivityRepository) component.confirmRegistrationViewModelProvider.get(), (ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get(), (LoginStorage) component.addPortfolioViewModelProvider.get());
            case 50:
                return new FormGarveToViewModel((StudentActivityRepository) component.confirmRegistrationViewModelProvider.get(), (ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 51:
                return new InputCardInfoViewModel((PaymentRepository) component.detailGarveToViewModelProvider.get());
            case 52:
                return new VelneViaViewModel((StudentActivityRepository) component.confirmRegistrationViewModelProvider.get(), (ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get(), (LoginStorage) component.addPortfolioViewModelProvider.get());
            case 53:
                return new ListExtracurricularViewModel((StudentActivityRepository) component.confirmRegistrationViewModelProvider.get(), (ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 54:
                return new ListLessonInformationViewModel((StudentActivityRepository) component.confirmRegistrationViewModelProvider.get());
            case 55:
                return new ListNotificationViewModel((NotificationRepository) component.detailLessonInformationViewModelProvider.get());
            case 56:
                return new ListTalneTroViewModel((PaymentRepository) component.detailGarveToViewModelProvider.get());
            case 57:
                return new ListGarveToViewModel((StudentActivityRepository) component.confirmRegistrationViewModelProvider.get(), (ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get(), (LoginStorage) component.addPortfolioViewModelProvider.get());
            case 58:
                return new ListPortfolioDocumentViewModel((StudentActivityRepository) component.confirmRegistrationViewModelProvider.get(), (ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 59:
                return new ListPortfolioViewModel((StudentActivityRepository) component.confirmRegistrationViewModelProvider.get(), (ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 60:
                return new ListProspectiveStudentViewModel((ProspectiveStudentRepository) component.detailAddressStudentDataViewModelProvider.get(), (LoginStorage) component.addPortfolioViewModelProvider.get());
            case 61:
                return new ListRegistrationPaymentViewModel((FormPurchaseLocalSource) component.detailParentDataViewModelProvider.get(), (LoginStorage) component.addPortfolioViewModelProvider.get());
            case 62:
                return new ListStudentRegistrationViewModel((DataSource) component.detailDocumentStudentDataViewModelProvider.get(), (LoginStorage) component.addPortfolioViewModelProvider.get());
            case 63:
                // UserRepository from detailPhysicsStudentDataViewModelProvider is read only by
                // cases 63 and 67.
                return new LoginViewModel((UserRepository) component.detailPhysicsStudentDataViewModelProvider.get());
            case 64:
                return new ProfileAddStudentViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 65:
                return new ProfileParentDataViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get());
            case 66:
                return new ProfileStudentDataViewModel((ExtracurricularRepository) component.detailOnlineFormPurchaseViewModelProvider.get(), (LoginStorage) component.addPortfolioViewModelProvider.get());
            case 67:
                return new ProfileViewModel((UserRepository) component.detailPhysicsStudentDataViewModelProvider.get());
            case 68:
                // Cases 68 to 70 are the only readers of
                // detailScholarshipStudentDataViewModelProvider, each taking it as a
                // StudentDataRepository.
                return new ProspectStudentDataViewModel((StudentDataRepository) component.detailScholarshipStudentDataViewModelProvider.get());
            case 69:
                return new ProspectStudentSchoolPaymentViewModel((StudentDataRepository) component.detailScholarshipStudentDataViewModelProvider.get());
            case 70:
                return new ProspectStudentRalroMexViewModel((StudentDataRepository) component.detailScholarshipStudentDataViewModelProvider.get());
            case 71:
                return new RegisterStudentViewModel((DataSource) component.detailDocumentStudentDataViewModelProvider.get());
            case 72:
                // This is the only case with a no-argument constructor. It reads no provider
                // field, so it cannot fail on a cast or a null field.
                return new SspInstallmentPaymentViewModel();
            case 73:
                // Id 73 is the last valid id and matches the last entry of VIEW_MODELS. A new view
                // model needs a new case and a new array entry at the same index.
                return new UploadPortfolioDocumentViewModel((StudentActivityRepository) component.confirmRegistrationViewModelProvider.get());
            default:
                // Reached for any id outside 0 to 73, for example 74 or -1, with the id as the
                // error message. AssertionError is an Error, so catch blocks written for Exception
                // do not catch it.
                throw new AssertionError(this.id);
        }
    }
}
