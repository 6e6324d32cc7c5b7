package app.network.api;

import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.dashboard.BannerResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.dashboard.StudentCardResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The two dashboard lists behind AppRemoteDataSource (made by
 * FetchAllCoroutine and FetchCourseRequest, observed by DashboardFragment:
 * fetchAll feeds studentFlow, whose observer fills the banner carousel; fetchCourses feeds
 * scheduleFlow, whose observer shows the student cards).
 */
public interface ApiService {
    @GET
    Object fetchAll(@Url String url, Continuation<? super Response<BaseResponse<List<BannerResponse>>>> param);
    @GET
    Object fetchCourses(@Url String url, Continuation<? super Response<BaseResponse<List<StudentCardResponse>>>> param);
}
