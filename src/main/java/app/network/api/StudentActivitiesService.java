/*
 * Retrofit suspend endpoints for student activities: achievement portfolios and their documents,
 * portfolio items and categories, announcements and their read status, extracurricular
 * registration, GarveTo requests and VelneVia lesson schedules. Each method takes a URL the caller
 * builds and resumes with a Response. Its body is either a BaseResponse wrapping typed data or a
 * BaseResponseWithoutData for calls whose reply has no data. Form-encoded calls send their
 * arguments as key-value fields, while createPortfolio, updatePortfolio and createGarveTo take a
 * MultipartBody the caller assembles in full.
 */
package app.network.api;

import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponseWithoutData;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.announcement.AnnouncementResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.announcement.DetailAnnouncementResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.extracurricular.ActiveExtracurricularResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.extracurricular.RegisteredExtracurricularResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.velneVia.VelneViaResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.garveTo.GarveToResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.AchievementPortfolioResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.CreateAchievementPortfolioResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.DetailAchievementDocumentsResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.DetailPortfolioResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.PortfolioCategoryResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.PortfolioResponse;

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

public interface StudentActivitiesService {
    /**
     * These GET calls take no parameters besides the URL, so which portfolio, document set or
     * announcement comes back depends on the URL alone.
     */
    @GET
    Object getAchievementPortfolios(@Url String url, Continuation<? super Response<BaseResponse<List<AchievementPortfolioResponse>>>> param);
    @GET
    Object getAchievementDocuments(@Url String url, Continuation<? super Response<BaseResponse<DetailAchievementDocumentsResponse>>> param);
    @GET
    Object getPortfolioDetail(@Url String url, Continuation<? super Response<BaseResponse<DetailPortfolioResponse>>> param);
    @GET
    Object getAnnouncements(@Url String url, Continuation<? super Response<BaseResponse<List<AnnouncementResponse>>>> param);
    @GET
    Object getAnnouncementDetail(@Url String url, Continuation<? super Response<BaseResponse<DetailAnnouncementResponse>>> param);
    /**
     * A PATCH with no body, so Retrofit sends an empty one and the status change is expressed
     * entirely by the URL.
     */
    @PATCH
    Object updateAnnouncementStatus(@Url String url, Continuation<? super Response<BaseResponseWithoutData>> param);
    /**
     * Only name and foundation_id are sent, and a null argument drops its key from the form
     * instead of sending it empty.
     */
    @FormUrlEncoded
    @PATCH
    Object updateAchievementPortfolio(@Url String url, @Field("name") String name, @Field("foundation_id") String foundationId, Continuation<? super Response<BaseResponseWithoutData>> param);
    /**
     * Unlike the update, this call also sends id_portfolio, and its reply carries
     * CreateAchievementPortfolioResponse data rather than only a status.
     */
    @FormUrlEncoded
    @POST
    Object createAchievementPortfolio(@Url String url, @Field("name") String name, @Field("foundation_id") String foundationId, @Field("id_portfolio") String idPortfolio, Continuation<? super Response<BaseResponse<CreateAchievementPortfolioResponse>>> param);
    /**
     * createAchievement below takes the same ten fields in the same order with POST, so the two
     * calls differ only in verb and URL.
     */
    @FormUrlEncoded
    @PATCH
    Object updateAchievement(@Url String url, @Field("student_id") String studentId, @Field("school_id") String schoolId
        , @Field("event_name") String eventName,@Field("occupation") String occupation,@Field("standard") String standard
        , @Field("category_id") String categoryId,@Field("sub_category_id") String subCategoryId,@Field("start_time_period") String startTimePeriod
        ,@Field("end_time_period") String endTimePeriod,@Field("event_description") String eventDescription
        ,Continuation<? super Response<BaseResponseWithoutData>> param);
    @POST
    Object createPortfolio(@Url String url, @Body MultipartBody body, Continuation<? super Response<BaseResponseWithoutData>> param);
    @PATCH
    Object updatePortfolio(@Url String url, @Body MultipartBody body, Continuation<? super Response<BaseResponseWithoutData>> param);
    @FormUrlEncoded
    @POST
    Object createAchievement(@Url String url, @Field("student_id") String studentId, @Field("school_id") String schoolId
            , @Field("event_name") String eventName,@Field("occupation") String occupation,@Field("standard") String standard
            , @Field("category_id") String categoryId,@Field("sub_category_id") String subCategoryId,@Field("start_time_period") String startTimePeriod
            ,@Field("end_time_period") String endTimePeriod,@Field("event_description") String eventDescription
            ,Continuation<? super Response<BaseResponseWithoutData>> param);
    /**
     * A POST with no body, so the portfolio being submitted is identified only by the URL.
     */
    @POST
    Object submitPortfolio(@Url String url, Continuation<? super Response<BaseResponseWithoutData>> param);
    /**
     * schoolId, classYear and gradeLevelId become query parameters that filter the list, and any
     * passed as null is left out of the URL.
     */
    @GET
    Object getActiveExtracurriculars(@Url String url,@Query("school_id") String schoolId, @Query("class_year") String classYear,@Query("grade_level_id") String gradeLevelId, Continuation<? super Response<BaseResponse<List<ActiveExtracurricularResponse>>>> param);
    @GET
    Object getRegisteredExtracurriculars(@Url String url,@Query("school_id") String schoolId, Continuation<? super Response<BaseResponse<List<RegisteredExtracurricularResponse>>>> param);
    /**
     * The form keys differ from the Java names, for example studentId is sent as id_student and
     * gradeLevel as grade_level. Match server keys against the annotations, not the parameter
     * names.
     */
    @FormUrlEncoded
    @POST
    Object registerExtracurricular(@Url String url, @Field("excur_id") String excurId, @Field("id_student") String studentId, @Field("name") String studentName
    , @Field("class_year") String classYear,@Field("grade_level") String gradeLevel,@Field("gender") String gender
    , @Field("school_id") String schoolId,Continuation<? super Response<BaseResponseWithoutData>> param);
    /**
     * A DELETE with no body, so the extracurricular to remove is named only in the URL.
     */
    @DELETE
    Object deleteExtracurricular(@Url String url, Continuation<? super Response<BaseResponseWithoutData>> param);
    @GET
    Object getPortfolioCategories(@Url String url, @Query("school_id") String schoolId, Continuation<? super Response<BaseResponse<List<PortfolioCategoryResponse>>>> param);
    @GET
    Object getPortfolios(@Url String url, Continuation<? super Response<BaseResponse<List<PortfolioResponse>>>> param);
    @DELETE
    Object deletePortfolio(@Url String url, Continuation<? super Response<BaseResponseWithoutData>> param);
    /**
     * Returns a list of GarveToResponse, and getGarveToDetail below returns a single value of that
     * same type.
     */
    @GET
    Object getPermitApplications(@Url String url, Continuation<? super Response<BaseResponse<List<GarveToResponse>>>> param);
    @GET
    Object getGarveToDetail(@Url String url, Continuation<? super Response<BaseResponse<GarveToResponse>>> param);
    /**
     * As with createPortfolio, the caller supplies the finished MultipartBody.
     */
    @POST
    Object createGarveTo(@Url String url, @Body MultipartBody body, Continuation<? super Response<BaseResponseWithoutData>> param);
    /** SettingsRepository.fetchStatus: one portfolio's status. */
    @GET
    Object getPortfolioStatus(@Url String url, Continuation<? super Response<BaseResponse<PortfolioResponse>>> param);
    /**
     * Schedules come back as a list of VelneViaResponse, chosen entirely by the URL.
     */
    @GET
    Object getLessonSchedules(@Url String url, Continuation<? super Response<BaseResponse<List<VelneViaResponse>>>> param);
}
