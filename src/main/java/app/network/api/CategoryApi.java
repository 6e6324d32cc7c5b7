package app.network.api;

import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.jobs.JobResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.location.GetRegionResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.medicalCondition.ImmunizationResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.medicalCondition.MedicalHistoryResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.ParentDataCheckingResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.UpdateParentDataResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.address.ParentAddressResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.document.AddParentDocumentResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.document.GetFamilyCardResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.document.ParentDocumentDataResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.personalData.ApprovedStatusResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.personalData.ParentPersonalDataResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.AddStudentDocumentResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.EducationAfterGraduateResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.EducationBeforeGraduateResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentDataCheckingResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentDocumentDataResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.UpdateEducationAfterGraduateResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.UpdateStudentDataResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.LevelAcademicResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.religion.ChurchResponse;
import com.google.gson.JsonObject;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The parent and student profile calls behind ApiConfig. The first group has one method per
 * request class of app.remote, the second one per ApiConfig method without a request class.
 * JsonObject and MultipartBody go out as the body, extra GET values as query parameters and loose
 * strings of a save as form fields.
 * Methods whose request class has no caller return untyped data.
 */
public interface CategoryApi {
    /** ApiCallNoArgs: occupations for the parent's other data. */
    @GET
    Object getCategories(@Url String url, Continuation<? super Response<BaseResponse<List<JobResponse>>>> param);
    /** ApiCallWithOne: medical conditions for the physical data. */
    @GET
    Object getCategoryDetail(@Url String url, Continuation<? super Response<BaseResponse<List<MedicalHistoryResponse>>>> param);
    /** FieldFetchContinuation: immunizations for the physical data. */
    @GET
    Object getImmunizations(@Url String url, Continuation<? super Response<BaseResponse<List<ImmunizationResponse>>>> param);
    /** CategoryRequest: which parts of the parent profile are filled in. */
    @GET
    Object getParentDataChecking(@Url String url, Continuation<? super Response<BaseResponse<ParentDataCheckingResponse>>> param);
    /** GetByPathAltCoroutine: which parts of the student profile are filled in. */
    @GET
    Object getStudentDataChecking(@Url String url, Continuation<? super Response<BaseResponse<StudentDataCheckingResponse>>> param);
    /** FetchItemByKeyState and FetchByPathCall: the father's personal data. */
    @GET
    Object fetchCategory(@Url String url, Continuation<? super Response<BaseResponse<ParentPersonalDataResponse>>> param);
    /** FetchItemRequest: the mother's personal data. */
    @GET
    Object getItem(@Url String url, Continuation<? super Response<BaseResponse<ParentPersonalDataResponse>>> param);
    /** FetchItemState: the family card document. */
    @GET
    Object fetchItem(@Url String url, Continuation<? super Response<BaseResponse<GetFamilyCardResponse>>> param);
    /** FetchRequest: the parent address. */
    @GET
    Object getDetail(@Url String url, Continuation<? super Response<BaseResponse<ParentAddressResponse>>> param);
    /** FetchChapterRequest: education before graduation. */
    @GET
    Object getChapters(@Url String url, Continuation<? super Response<BaseResponse<EducationBeforeGraduateResponse>>> param);
    /** LoadPathResourceAlt: education after graduation. */
    @GET
    Object loadAltPathResource(@Url String url, Continuation<? super Response<BaseResponse<EducationAfterGraduateResponse>>> param);
    /** FetchWithBodyContinuation: saves education after graduation (multipart). */
    @PATCH
    Object createCategory(@Url String url, @Body MultipartBody body, Continuation<? super Response<BaseResponse<UpdateEducationAfterGraduateResponse>>> param);
    /** SubmitBodyOnly: uploads the after-graduation certificate (multipart). */
    @POST
    Object postBody(@Url String url, @Body MultipartBody body, Continuation<? super Response<BaseResponse<Object>>> param);
    /** FetchListContinuation: looks up a student to add to the parent account. */
    @GET
    Object getByUrl(@Url String url, Continuation<? super Response<BaseResponse<ProfileStudentResponse>>> param);
    /** UpdateProfileResult: adds a student to the parent account; url ends in the student number. */
    @FormUrlEncoded
    @POST
    Object updateProfile(@Url String url, @Field("email") String email, @Field("phone") String phone, @Field("address") String address
        , @Field("birth_date") String birthDate, @Field("birth_place") String birthPlace, @Field("gender") String gender, @Field("religion") String religion
        , @Field("parent_name") String parentName, Continuation<? super Response<BaseResponse<ProfileStudentResponse>>> param);
    /** FetchMetaRequest: churches. */
    @GET
    Object fetchMeta(@Url String url, Continuation<? super Response<BaseResponse<List<ChurchResponse>>>> param);
    /** PostJsonSuspendLambda and SubmitGsonRequest: a scholarship as JSON (ScholarshipBodyRequest). */
    @POST
    Object postJson(@Url String url, @Body JsonObject body, Continuation<? super Response<BaseResponse<Object>>> param);
    /** FetchPageResult: updates a scholarship; url ends in its id. */
    @FormUrlEncoded
    @PATCH
    Object fetchPage(@Url String url, @Field("name") String name, @Field("year") String year, @Field("from") String from, Continuation<? super Response<BaseResponse<Object>>> param);
    /** FetchPathCoroutine: deletes a scholarship; url ends in its id. */
    @DELETE
    Object fetchPath(@Url String url, Continuation<? super Response<BaseResponse<Object>>> param);
    /** CategoryFetchJob, FetchPlainAltContinuation, RemoteSingleCallContinuation (no caller). */
    @GET
    Object getCategory(@Url String url, Continuation<? super Response<BaseResponse<Object>>> param);
    /** FetchByIdSuspendLambda (no caller). */
    @GET
    Object getById(@Url String url, Continuation<? super Response<BaseResponse<Object>>> param);
    /** FetchCourseRequest3 (no caller). */
    @GET
    Object fetchCourse(@Url String url, Continuation<? super Response<BaseResponse<Object>>> param);
    /** FetchDataCoroutine (no caller). */
    @PATCH
    Object fetchData(@Url String url, @Body JsonObject body, Continuation<? super Response<BaseResponse<Object>>> param);
    /** FetchLessonRequest (no caller). */
    @POST
    Object getLessons(@Url String url, @Body MultipartBody body, Continuation<? super Response<BaseResponse<Object>>> param);
    /** FetchResourceByIdPath (no caller). */
    @GET
    Object getResourceById(@Url String url, Continuation<? super Response<BaseResponse<Object>>> param);
    /** FetchStaticResource (no caller). */
    @GET
    Object getStaticResource(@Url String url, Continuation<? super Response<BaseResponse<Object>>> param);
    /** FetchWithBodyAltContinuation (no caller). */
    @PATCH
    Object updateCategory(@Url String url, @Body MultipartBody body, Continuation<? super Response<BaseResponse<Object>>> param);
    /** LoadPathResource (no caller). */
    @GET
    Object loadPathResource(@Url String url, Continuation<? super Response<BaseResponse<Object>>> param);
    /** SubmitBodyRequest (no caller). */
    @POST
    Object postToPath(@Url String url, @Body MultipartBody body, Continuation<? super Response<BaseResponse<Object>>> param);

    // ApiConfig methods without a request class.

    /** The students of one parent; url ends in the parent student id. */
    @GET
    Object getParentStudents(@Url String url, Continuation<? super Response<BaseResponse<List<ProfileStudentResponse>>>> param);
    /** One student's profile; url ends in the student id. */
    @GET
    Object getStudent(@Url String url, Continuation<? super Response<BaseResponse<ProfileStudentResponse>>> param);
    /** Saves a part of the student profile (JSON); url ends in the student id. */
    @PATCH
    Object updateStudent(@Url String url, @Body JsonObject body, Continuation<? super Response<BaseResponse<UpdateStudentDataResponse>>> param);
    /** Regions for a postal code. */
    @GET
    Object getRegions(@Url String url, @Query("postal_code") String postalCode, Continuation<? super Response<BaseResponse<List<GetRegionResponse>>>> param);
    /** The school levels offered in the education forms. */
    @GET
    Object getLevels(@Url String url, Continuation<? super Response<BaseResponse<List<LevelAcademicResponse>>>> param);
    /** Saves education before graduation (multipart); url ends in the student id. */
    @PATCH
    Object updateEducationBefore(@Url String url, @Body MultipartBody body, Continuation<? super Response<BaseResponse<EducationBeforeGraduateResponse>>> param);
    /** The approval state of the parent data; url ends in the parent student id. */
    @GET
    Object getParentApprovals(@Url String url, Continuation<? super Response<BaseResponse<List<ApprovedStatusResponse>>>> param);
    /** Saves the parent's main data (JSON); url ends in the parent key. */
    @PATCH
    Object updateParent(@Url String url, @Body JsonObject body, Continuation<? super Response<BaseResponse<UpdateParentDataResponse>>> param);
    /** Saves other parent data or the parent address (JSON); url ends in the parent student id. */
    @PATCH
    Object updateParentPart(@Url String url, @Body JsonObject body, Continuation<? super Response<BaseResponse<Object>>> param);
    /** The parent documents; url ends in the parent student id. */
    @GET
    Object getParentDocuments(@Url String url, Continuation<? super Response<BaseResponse<ParentDocumentDataResponse>>> param);
    /** Uploads a parent document (multipart); url ends in the parent student id, the body names the document. */
    @POST
    Object uploadParentDocument(@Url String url, @Body MultipartBody body, Continuation<? super Response<BaseResponse<String>>> param);
    /** Uploads a parent's other document (multipart); url ends in the parent student id, the body names the document. */
    @POST
    Object uploadParentOtherDocument(@Url String url, @Body MultipartBody body, Continuation<? super Response<BaseResponse<AddParentDocumentResponse>>> param);
    /** Deletes a parent document; url ends in the document id. */
    @DELETE
    Object deleteParentDocument(@Url String url, Continuation<? super Response<BaseResponse<AddParentDocumentResponse>>> param);
    /** Uploads the family card (multipart); url ends in the parent student id. */
    @POST
    Object uploadFamilyCard(@Url String url, @Body MultipartBody body, Continuation<? super Response<BaseResponse<GetFamilyCardResponse>>> param);
    /** The student documents; url ends in the student id. */
    @GET
    Object getStudentDocuments(@Url String url, Continuation<? super Response<BaseResponse<StudentDocumentDataResponse>>> param);
    /** Uploads a student document (multipart); url ends in the document id. */
    @POST
    Object uploadStudentDocument(@Url String url, @Body MultipartBody body, Continuation<? super Response<BaseResponse<AddStudentDocumentResponse>>> param);
    /** Deletes a student document; url ends in the document id. */
    @DELETE
    Object deleteStudentDocument(@Url String url, Continuation<? super Response<BaseResponse<Object>>> param);
}
