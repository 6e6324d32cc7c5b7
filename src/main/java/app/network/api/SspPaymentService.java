/*
 * Retrofit suspend endpoints for SSP payments and card handling: listing payments, fetching the
 * installment terms allowed for a card number, charging a card, cancelling a charge by order id
 * and checking a card. Each call goes to a URL the caller builds.
 */
package app.network.api;

import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.midtrans.card.CancelChargeResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.midtrans.card.CheckCardResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.ssp.ChargeCreditCardResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.ssp.SspResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface SspPaymentService {
    @GET
    Object getSspPayments(@Url String url, Continuation<? super Response<BaseResponse<List<SspResponse>>>> param);
    /**
     * The card number is sent in the query string, not a body, and the reply is a plain list of
     * integer terms.
     */
    @GET
    Object getInstallmentTerms(@Url String url,@Query("card_number") String cardNumber, Continuation<? super Response<BaseResponse<List<Integer>>>> cont);
    /**
     * All seven values, including card number, CVV and expiry, are sent as form fields.
     * installmentTerm and grossAmount are strings, so the caller formats the numbers first.
     */
    @FormUrlEncoded
    @POST
    Object chargeCreditCard(@Url String url,@Field("form_registration_id") String formRegistrationId, @Field("installment_term") String installmentTerm,@Field("gross_amount") String grossAmount, @Field("card_number") String cardNumber, @Field("card_cvv") String cardCvv,@Field("card_exp_month") String cardExpMonth, @Field("card_exp_year") String cardExpYear, Continuation<? super Response<BaseResponse<ChargeCreditCardResponse>>> param);
    /**
     * This call and checkCard are POSTs with only a query parameter, so Retrofit sends an empty
     * body and the order id or card number rides in the URL.
     */
    @POST
    Object cancelCharge(@Url String url, @Query("order_id") String orderId, Continuation<? super Response<BaseResponse<CancelChargeResponse>>> cont);
    @POST
    Object checkCard(@Url String url,@Query("card_number") String cardNumber, Continuation<? super Response<BaseResponse<CheckCardResponse>>> cont);
}
