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
 * The account calls behind GoogleAuthManager. The login screen sends the e-mail, the md5 of the
 * password (e-mail login only), the UI language, the device type, whether the login came through
 * Google and the FCM token.
 */
public interface ProfileService {
    /**
     * Loaded by the profile tab (ProfileSyncLoader). The screen class that reads it is not in the
     * sources, so the data stays untyped.
     */
    @GET
    Object fetch(@Url String url, Continuation<? super Response<BaseResponse<Object>>> param);
    /**
     * The Google login (SubmitAnswerResult, LoginViewModel's five-value login: e-mail, UI language,
     * device type, true, FCM token; no password). The third value is a fixed token the login
     * coroutine supplies; it goes out as platform.
     */
    @FormUrlEncoded
    @POST
    Object submitAnswer(@Url String url, @Field("email") String email, @Field("language") String language, @Field("platform") String platform
        , @Field("device_type") String deviceType, @Field("is_google") boolean isGoogle, @Field("fcm_token") String fcmToken
        , Continuation<? super Response<BaseResponse<LoginResponse>>> param);
    /**
     * The e-mail login (SubmitWithFlagCoroutine, LoginViewModel's six-value login: e-mail, md5 of
     * the password, UI language, device type, false, FCM token); the fourth value is a fixed token
     * the login coroutine supplies, sent as platform.
     */
    @FormUrlEncoded
    @POST
    Object submitWithFlag(@Url String url, @Field("email") String email, @Field("password") String password, @Field("language") String language
        , @Field("platform") String platform, @Field("device_type") String deviceType, @Field("is_google") boolean isGoogle, @Field("fcm_token") String fcmToken
        , Continuation<? super Response<BaseResponse<LoginResponse>>> param);
}
