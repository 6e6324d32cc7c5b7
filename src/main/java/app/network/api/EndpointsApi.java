package app.network.api;

import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.notification.NotificationBaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.notification.NotificationResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The notification calls behind ApiEndpoints2 (not in the sources; worked out from
 * FetchConstantResource, FetchResourceByPath and the screens reading them). The notification list
 * keeps its own envelope (data, readCount, unReadCount) inside the data of BaseResponse, because
 * the request classes read BaseResponse.getData().
 */
public interface EndpointsApi {
    @GET
    Object getConstantResource(@Url String url, Continuation<? super Response<BaseResponse<NotificationBaseResponse>>> param);
    @GET
    Object getResource(@Url String url, Continuation<? super Response<BaseResponse<NotificationResponse>>> param);
}
