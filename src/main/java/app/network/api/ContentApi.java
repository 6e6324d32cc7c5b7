package app.network.api;

import com.dalrevo.educationalapp.android.core.data.networking.request.psb.formRegistration.CreateFormRegistrationBody;
import com.dalrevo.educationalapp.android.core.data.networking.request.psb.formRegistration.EditFormRegistrationBody;
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.RequiredDocumentResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.dashboard.StudentCardResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.AcademicProgramResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.AcademicYearsResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.CheckAgeResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.CheckRegisterIsAvailableResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.CheckWaveResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.ClassDestinationResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.CreateFormRegistrationResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.GenerateInvoiceResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.LevelAcademicResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.SchoolDestinationResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.StudentRegistrationResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.registrationPayment.DetailRegistrationPaymentResponse;
import com.google.gson.JsonObject;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The admission (PSB) registration calls behind RemoteDataSource. One method per request
 * class (a GET passes extra values as query parameters, a body
 * class or JsonObject goes out as JSON). Methods whose request class has no caller return
 * untyped data.
 */
public interface ContentApi {
    /** FetchListState: the academic years of the registration form. */
    @GET
    Object fetchContents(@Url String url, Continuation<? super Response<BaseResponse<List<AcademicYearsResponse>>>> param);
    /** FetchDetailRequest: url ends in parent student id and student id. */
    @GET
    Object fetchContent(@Url String url, Continuation<? super Response<BaseResponse<CheckRegisterIsAvailableResponse>>> param);
    /** RemoteDataCallContinuation (registration form, step two): the destination classes of a school. */
    @GET
    Object fetchContent(@Url String url, @Query("level_id") String levelId, @Query("academic_year_id") String academicYearId, @Query("program_id") String programId
        , @Query("school_destination_id") String schoolDestinationId, Continuation<? super Response<BaseResponse<List<ClassDestinationResponse>>>> param);
    /** FetchSectionRequest (RemoteDataSource.fetchList): one student's registration data. */
    @GET
    Object fetchContentWithKey(@Url String url, @Query("student_id") String studentId, Continuation<? super Response<BaseResponse<StudentRegistrationResponse>>> param);
    /** FetchListResult: the levels the student can register for. */
    @GET
    Object fetchContentList(@Url String url, @Query("id") String id, @Query("type") String type, @Query("query") String query, Continuation<? super Response<BaseResponse<List<LevelAcademicResponse>>>> param);
    /** PathFetchSuspendLambda: url ends in the student id; the fixed type token goes as a query. */
    @GET
    Object fetchByPath(@Url String url, @Query("type") String type, Continuation<? super Response<BaseResponse<CheckWaveResponse>>> param);
    /** PostFormSuspendLambda: the form answers as JSON; registration id and parent student id as queries. */
    @POST
    Object postWithBody(@Url String url, @Query("registration_id") String registrationId, @Query("parent_student_id") String parentStudentId, @Body JsonObject body, Continuation<? super Response<BaseResponse<Object>>> param);
    /** SingleFetchContinuation: the parent's student registrations. */
    @GET
    Object getContent(@Url String url, Continuation<? super Response<BaseResponse<List<StudentRegistrationResponse>>>> param);
    /** FetchResourceCall (RemoteDataSource.fetchDetail): url ends in the student id. */
    @GET
    Object getDetail(@Url String url, Continuation<? super Response<BaseResponse<DetailRegistrationPaymentResponse>>> param);
    /** CreateFormRegistrationCoroutine emits the whole body, which the form's handler reads as a CreateFormRegistrationResponse. */
    @POST
    Object createFormRegistration(@Url String url, @Body CreateFormRegistrationBody body, Continuation<? super Response<CreateFormRegistrationResponse>> param);
    /** url ends in the form id. */
    @PATCH
    Object editFormRegistration(@Url String url, @Body EditFormRegistrationBody body, Continuation<? super Response<BaseResponse<CreateFormRegistrationResponse>>> param);
    /** LoginRequest: the age check run after the destination class is chosen. */
    @GET
    Object checkAge(@Url String url, @Query("academic_year_id") String academicYearId, @Query("level_id") String levelId, @Query("class_destination") String classDestination
        , @Query("student_id") String studentId, @Query("school_destination_id") String schoolDestinationId, Continuation<? super Response<BaseResponse<CheckAgeResponse>>> param);
    /** PostWithIdsCall (registration form, step two): the programs of a level in an academic year. */
    @GET
    Object getByKeys(@Url String url, @Query("level_id") String levelId, @Query("academic_year_id") String academicYearId, Continuation<? super Response<BaseResponse<List<AcademicProgramResponse>>>> param);
    /** FetchListRequest: the dashboard's refresh; the request class emits the whole body, read as a StudentCardResponse. */
    @GET
    Object fetchList(@Url String url, Continuation<? super Response<StudentCardResponse>> param);
    /** FetchDetailRequest2 (RemoteDataSource.getFormDetail): confirms the form and answers its invoice. */
    @POST
    Object fetchDetail(@Url String url, @Query("form_id") String formId, Continuation<? super Response<BaseResponse<GenerateInvoiceResponse>>> param);
    /** ApiCallWithKey (PSB dashboard): the documents a school type requires. */
    @GET
    Object getContentByKey(@Url String url, @Query("school_type") String schoolType, Continuation<? super Response<BaseResponse<List<RequiredDocumentResponse>>>> param);
    /** ApiCallFourArgs (registration form, step two): the destination schools of a program. */
    @GET
    Object getContentList(@Url String url, @Query("level_id") String levelId, @Query("academic_year_id") String academicYearId, @Query("program_id") String programId
        , Continuation<? super Response<BaseResponse<List<SchoolDestinationResponse>>>> param);
    /** PageFetchJob (registration form): sends the made form; url ends in the form id. */
    @GET
    Object getPage(@Url String url, Continuation<? super Response<BaseResponse<Object>>> param);
}
