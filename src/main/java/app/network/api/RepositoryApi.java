/*
 * Declares three Retrofit GET calls whose whole address comes from the caller through @Url. Each
 * suspends through its Continuation and yields a Retrofit Response, so callers can check the HTTP
 * status before reading the BaseResponse body.
 */
package app.network.api;

import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.personalProspectiveStudent.PersonalProspectiveStudentResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.personalProspectiveStudent.RalroMexResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.personalProspectiveStudent.SchoolPaymentResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The prospective-student data calls behind ApiRepository (made by
 * GetByCategoryCoroutine, GetByPathCoroutine, FetchResourceContinuation and their screens).
 */
public interface RepositoryApi {
    /**
     * Answers a list of RalroMexResponse entries inside the envelope.
     */
    @GET
    Object getByCategory(@Url String url, Continuation<? super Response<BaseResponse<List<RalroMexResponse>>>> param);
    /**
     * Answers one SchoolPaymentResponse, not a list.
     */
    @GET
    Object getByPath(@Url String url, Continuation<? super Response<BaseResponse<SchoolPaymentResponse>>> param);
    /**
     * Answers one PersonalProspectiveStudentResponse, not a list.
     */
    @GET
    Object getByUrl(@Url String url, Continuation<? super Response<BaseResponse<PersonalProspectiveStudentResponse>>> param);
}
