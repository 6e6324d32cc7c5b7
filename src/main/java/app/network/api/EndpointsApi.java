package app.network.api;

import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.notification.NotificationBaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.notification.NotificationResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The notification calls behind ApiEndpoints2 (made by FetchConstantResource and
 * FetchResourceByPath). The notification list
 * answers its own envelope (data, message, status, readCount, unReadCount) as the whole body:
 * FetchConstantResource emits the body itself, which the dashboard badge and the notification list
 * read as a NotificationBaseResponse.
 */
public interface EndpointsApi {
    @GET
    Object getConstantResource(@Url String url, Continuation<? super Response<NotificationBaseResponse>> param);
    @GET
    Object getResource(@Url String url, Continuation<? super Response<BaseResponse<NotificationResponse>>> param);
}
