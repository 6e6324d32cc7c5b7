/*
 * Retrofit endpoints for prospective-student data: listing students, fetching, uploading and
 * deleting RalroMex files, listing banks and payment frequencies, and creating or updating a
 * school payment. Each method takes its whole target through @Url, so the caller builds every
 * address and Retrofit adds only the verb, parameters and body. The trailing Continuation makes
 * each one a Kotlin suspend call that resumes with a Response. A non-2xx reply therefore arrives
 * as a value the caller must check rather than as an exception.
 */
package app.network.api;

import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.personalProspectiveStudent.DownloadRalroMexResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.prospective.BankResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.prospective.InputSchoolPaymentResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.prospective.PaymentFrequenciesResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.prospective.ProspectiveStudentResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.prospective.UploadRalroMexResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ProspectiveStudentService {
    @GET
    Object getProspectiveStudents(@Url String url, Continuation<? super Response<BaseResponse<List<ProspectiveStudentResponse>>>> param);

    @GET
    Object downloadRalroMex(@Url String url, Continuation<? super Response<BaseResponse<DownloadRalroMexResponse>>> param);
    @Multipart
    @POST
    Object uploadRalroMex(@Url String url, @Part List<MultipartBody.Part> parts, Continuation<? super Response<BaseResponse<UploadRalroMexResponse>>> param);
    @GET
    Object getBanks(@Url String url, Continuation<? super Response<BaseResponse<List<BankResponse>>>> param);
    @FormUrlEncoded
    @POST
    Object createSchoolPayment(@Url String url,@Field("bank_id") String bankId,@Field("created_by_access") String createdByAccess, @Field("school1_payment_frequency_of") String school1PaymentId, @Field("school2_payment_frequency_of") String school2PaymentId, Continuation<? super Response<BaseResponse<InputSchoolPaymentResponse>>> param);
    /**
     * Takes the same form fields as createSchoolPayment and differs only in using PATCH, so the
     * URL passed in decides which record changes.
     */
    @FormUrlEncoded
    @PATCH
    Object updateSchoolPayment(@Url String url, @Field("bank_id") String bankId,@Field("created_by_access")String createdByAccess, @Field("school1_payment_frequency_of") String school1PaymentId, @Field("school2_payment_frequency_of") String school2PaymentId, Continuation<? super Response<BaseResponse<InputSchoolPaymentResponse>>> param);
    @DELETE
    Object deleteRalroMex(@Url String url, Continuation<? super Response<BaseResponse<Object>>> param);
    /**
     * levelId and program are appended as query parameters, and a null one is left out of the URL.
     */
    @GET
    Object getPaymentFrequencies(@Url String url, @Query("level_id") String levelId, @Query("program") String program, Continuation<? super Response<BaseResponse<List<PaymentFrequenciesResponse>>>> param);

}
