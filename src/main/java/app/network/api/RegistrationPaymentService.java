/*
 * Retrofit suspend endpoints for registration payments: listing and detailing them, deleting one,
 * generating an invoice and checking payment status. Each call goes to a URL the caller builds and
 * resumes with a Response the caller must check for success.
 */
package app.network.api;

import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.GenerateInvoiceResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.registrationPayment.CheckPaymentStatusResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.registrationPayment.DetailRegistrationPaymentResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.registrationPayment.RegistrationPaymentResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RegistrationPaymentService {
    @GET
    Object getRegistrationPayments(@Url String url,Continuation<? super Response<BaseResponse<List<RegistrationPaymentResponse>>>> param);
    @GET
    Object getRegistrationPaymentDetail(@Url String url,Continuation<? super Response<BaseResponse<DetailRegistrationPaymentResponse>>> param);
    @FormUrlEncoded
    @HTTP(method = "DELETE", hasBody = true)
    Object deleteRegistrationPayment(@Url String url,@Field("source") String source,Continuation<? super Response<BaseResponse<Object>>> param);
    /**
     * No body parameter is declared, so Retrofit sends an empty body with this POST. The same
     * holds for the PATCH below.
     */
    @POST
    Object generateInvoice(@Url String url, Continuation<? super Response<BaseResponse<GenerateInvoiceResponse>>> param);
    @PATCH
    Object checkPaymentStatus(@Url String url, Continuation<? super Response<BaseResponse<CheckPaymentStatusResponse>>> param);
}
