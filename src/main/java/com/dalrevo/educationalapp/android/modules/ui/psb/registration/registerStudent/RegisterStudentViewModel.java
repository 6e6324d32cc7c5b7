package com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent;

import androidx.lifecycle.h0_2;

import adapters.ProfileSource;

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

import repository.DataSource;

import app.viewutil.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the state of the student registration flow: form fields as strings, lookup lists, and the
 * loaded registration and payment responses. Each request method null-checks its string inputs and
 * passes them, together with this view model, to its own coroutine.
 */
public final class RegisterStudentViewModel extends BaseViewModel {
    public final DataSource registrationRepository;
    public StudentRegistrationResponse studentRegistration;
    public DetailRegistrationPaymentResponse paymentDetail;
    public CreateFormRegistrationEntity formRegistrationEntity;

    /**
     * Each flow is built from the channel declared just above it. Java rejects a forward reference
     * in a field initializer, so moving a flow line above its channel will not compile.
     */
    public final Channel channel1 = com.bumptech.glide.d_2.a(0, null, 7);
    public final Flow flow1 = com.bumptech.glide.d_2.c0(channel1);

    public final Channel channel2 = com.bumptech.glide.d_2.a(0, null, 7);
    public final Flow flow2 = com.bumptech.glide.d_2.c0(channel2);

    public final Channel channel3 = com.bumptech.glide.d_2.a(0, null, 7);
    public final Flow flow3 = com.bumptech.glide.d_2.c0(channel3);

    public final Channel channel4 = com.bumptech.glide.d_2.a(0, null, 7);
    public final Flow flow4 = com.bumptech.glide.d_2.c0(channel4);

    public final Channel channel5 = com.bumptech.glide.d_2.a(0, null, 7);
    public final Flow flow5 = com.bumptech.glide.d_2.c0(channel5);

    public final Channel channel6 = com.bumptech.glide.d_2.a(0, null, 7);
    public final Flow flow6 = com.bumptech.glide.d_2.c0(channel6);

    public final Channel channel7 = com.bumptech.glide.d_2.a(0, null, 7);
    public final Flow flow7 = com.bumptech.glide.d_2.c0(channel7);

    public final Channel channel8 = com.bumptech.glide.d_2.a(0, null, 7);
    public final Flow flow8 = com.bumptech.glide.d_2.c0(channel8);

    public final Channel channel9 = com.bumptech.glide.d_2.a(0, null, 7);
    public final Flow flow9 = com.bumptech.glide.d_2.c0(channel9);

    public final Channel channel10 = com.bumptech.glide.d_2.a(0, null, 7);
    public final Flow flow10 = com.bumptech.glide.d_2.c0(channel10);

    public final Channel channel11 = com.bumptech.glide.d_2.a(0, null, 7);
    public final Flow flow11 = com.bumptech.glide.d_2.c0(channel11);

    public final h0_2 registrationState = new h0_2(0);

    /**
     * These lists start as empty, mutable ArrayLists, so items can be added without first
     * replacing the list.
     */
    public List schools = new ArrayList();
    public List grades = new ArrayList();
    public ArrayList documents = new ArrayList();
    public List addresses = new ArrayList();
    public List parents = new ArrayList();
    public List siblings = new ArrayList();
    public List programs = new ArrayList();

    /**
     * Starts false, and no code in this class sets it.
     */
    public boolean isRegistered;
    public List attachments = new ArrayList();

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
    public String paymentMethod = ViewUtils.decryptString(6532137446124918626L);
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

    /**
     * The repository is rejected if null, before it is stored.
     */
    public RegisterStudentViewModel(DataSource registrationRepository) {
        super();
        Checks.checkNotNullParameter(registrationRepository, ViewUtils.decryptString(6532137605038708578L));
        this.registrationRepository = registrationRepository;
        new ArrayList<>();

        CoroutineLauncher.launch(
                com.bumptech.glide.c_2.w(this),
                null,
                new NoOpCoroutine(null),
                3
        );
    }

    /**
     * Only name, email, password and address are null-checked. phoneData is passed on as given and
     * may be null.
     */
    public final void submitRegistration(String nameData, String emailData, String passwordData, String phoneData,
                                         String addressData) {
        Checks.checkNotNullParameter(nameData, ViewUtils.decryptString(6532135530569504610L));
        Checks.checkNotNullParameter(emailData, ViewUtils.decryptString(6532135474734929762L));
        Checks.checkNotNullParameter(passwordData, ViewUtils.decryptString(6532135431785256802L));
        ViewUtils.decryptString(6532135388835583842L);
        Checks.checkNotNullParameter(addressData, ViewUtils.decryptString(6532135345885910882L));
        CoroutineLauncher.launch(
                com.bumptech.glide.c_2.w(this),
                null,
                new SubmitRegistrationCoroutine(this, nameData, emailData, passwordData, phoneData, addressData,
                        null),
                3
        );
    }

    public final void loadRegistrationData(String nik, String phone) {
        Checks.checkNotNullParameter(nik, ViewUtils.decryptString(6532135951476299618L));
        Checks.checkNotNullParameter(phone, ViewUtils.decryptString(6532135887051790178L));
        CoroutineLauncher.launch(
                com.bumptech.glide.c_2.w(this),
                null,
                new UpdateStudentCoroutine(this, nik, phone, null),
                3
        );
    }

    /**
     * restartDocument and the four strings reach UpdateRegistrationCoroutine in the same order
     * they are received.
     */
    public final void updateRegistration(String schoolYear, String gradeCode, String studentNik, String registrationTabs,
                                         boolean restartDocument) {
        Checks.checkNotNullParameter(schoolYear, ViewUtils.decryptString(6532135710958131042L));
        Checks.checkNotNullParameter(gradeCode, ViewUtils.decryptString(6532135646533621602L));
        Checks.checkNotNullParameter(studentNik, ViewUtils.decryptString(6532135612173883234L));
        Checks.checkNotNullParameter(registrationTabs, ViewUtils.decryptString(6532135569224210274L));
        CoroutineLauncher.launch(
                com.bumptech.glide.c_2.w(this),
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

    /**
     * The three strings must be non-null. isFinalDocument is a primitive, so it needs no check.
     */
    public final void uploadDocument(String formNumber, String documentType, String documentPath,
                                     boolean isFinalDocument) {
        Checks.checkNotNullParameter(formNumber, ViewUtils.decryptString(6532135852692051810L));
        Checks.checkNotNullParameter(documentType, ViewUtils.decryptString(6532135788267542370L));
        Checks.checkNotNullParameter(documentPath, ViewUtils.decryptString(6532135753907804002L));
        CoroutineLauncher.launch(
                com.bumptech.glide.c_2.w(this),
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
     * Returns studentRegistration once it is set. Before that,
     * throwUninitializedPropertyAccessException is called, and the null return is reached only if
     * that call returns.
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
        Checks.checkNotNullParameter(referenceNumber, ViewUtils.decryptString(6532136058850482018L));
        CoroutineLauncher.launch(
                com.bumptech.glide.c_2.w(this),
                null,
                new LoadPaymentCoroutine(this, referenceNumber, null),
                3
        );
    }

    /**
     * Follows the same rule as getStudentRegistration: paymentDetail must be set before this
     * getter is read.
     */
    public final DetailRegistrationPaymentResponse getPaymentDetail() {
        DetailRegistrationPaymentResponse detailRegistrationPaymentResponse = this.paymentDetail;
        if (detailRegistrationPaymentResponse != null) {
            return detailRegistrationPaymentResponse;
        }
        Checks.throwUninitializedPropertyAccessException(ViewUtils.decryptString(6532137317275899746L));
        return null;
    }

    /**
     * Unlike setFormNumber and setStudentName, this setter rejects null.
     */
    public final void setPaymentMethod(String paymentMethod) {
        Checks.checkNotNullParameter(paymentMethod, ViewUtils.decryptString(6532136402447865698L));
        this.paymentMethod = paymentMethod;
    }

    /**
     * Accepts null. formNumber then stays null until it is set again.
     */
    public final void setFormNumber(String formNumber) {
        ViewUtils.decryptString(6532136746045249378L);
        this.formNumber = formNumber;
    }

    public final void setStudentName(String studentName) {
        ViewUtils.decryptString(6532136711685511010L);
        this.studentName = studentName;
    }
}
