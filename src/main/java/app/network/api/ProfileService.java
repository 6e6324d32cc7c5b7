package app.network.api;

import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.auth.LoginResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The account calls behind GoogleAuthManager. The interface is not in the sources: the methods,
 * verbs and form field names are worked out from the request classes and the login screen, which
 * sends the e-mail, the md5 of the password, the UI language, the device type, whether the login
 * came through Google and the FCM token.
 */
public interface ProfileService {
    /**
     * Loaded by the profile tab (ProfileSyncLoader). The screen class that reads it is not in the
     * sources, so the data stays untyped.
     */
    @GET
    Object fetch(@Url String url, Continuation<? super Response<BaseResponse<Object>>> param);
    /**
     * The e-mail login (SubmitAnswerResult). The third value is a fixed token the login
     * coroutine supplies; it goes out as device_type.
     */
    @FormUrlEncoded
    @POST
    Object submitAnswer(@Url String url, @Field("email") String email, @Field("password") String password, @Field("device_type") String deviceType
        , @Field("language") String language, @Field("is_google") boolean isGoogle, @Field("fcm_token") String fcmToken
        , Continuation<? super Response<BaseResponse<LoginResponse>>> param);
    /**
     * The second login form (SubmitWithFlagCoroutine); the fourth value is a fixed token the
     * login coroutine supplies.
     */
    @FormUrlEncoded
    @POST
    Object submitWithFlag(@Url String url, @Field("email") String email, @Field("password") String password, @Field("language") String language
        , @Field("device_type") String deviceType, @Field("phone") String phone, @Field("is_google") boolean isGoogle, @Field("fcm_token") String fcmToken
        , Continuation<? super Response<BaseResponse<LoginResponse>>> param);
}
