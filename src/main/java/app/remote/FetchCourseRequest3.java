/*
 * Turns one course request into a loading, success or error sequence emitted to a flow collector.
 * create binds a new instance to the collector and invoke starts it, and then invokeSuspend emits
 * LoadingResult, calls fetchCourse on the config's categoryApi, and emits SuccessResult,
 * HttpErrorResult or ErrorResult. A call that returns COROUTINE_SUSPENDED ends the current pass,
 * and the next pass picks up from stage, with the collector restored from payload. For this reason
 * both fields are assigned before every call that can suspend.
 */
package app.remote;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import app.network.api.CategoryApi;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import app.viewutil.ViewUtils;
import com.google.gson.Gson;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;
import kotlinx.coroutines.flow.FlowCollector;
import okhttp3.ResponseBody;
import retrofit2.Response;
import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

public final class FetchCourseRequest3 extends ArityLambda implements TwoArgFunction {
   /**
    * Which suspension point to continue from; the method writes only 1 to 5, and invoke starts
    * each instance at 0.
    */
   public int stage;
   /**
    * Stores the collector between passes; it becomes null when an ErrorResult is emitted, since
    * stage 5 needs nothing more.
    */
   public Object payload;
   public final ApiConfig config;
   public final String courseId;

   public FetchCourseRequest3(ApiConfig config, String courseId, Continuation2 completion) {
      super(2, completion);
      this.config = config;
      this.courseId = courseId;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      FetchCourseRequest3 request = new FetchCourseRequest3(this.config, this.courseId, completion);
      request.payload = value;
      return request;
   }

   @Override
   public final Object invoke(Object collector, Object completion) {
      // The return is either Unit once the whole sequence has finished or COROUTINE_SUSPENDED if
      // some emit or the request paused.
      return ((FetchCourseRequest3)this.create((FlowCollector)collector, (Continuation)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int resumedStage = this.stage;
      FlowCollector collector;
      // Stages: 0 start, 1 after loading, 2 after request, 3/4 after result, 5 after error.
      switch (resumedStage) {
         case 0:
            CoroutineLauncher.throwOnFailure(result);
            collector = (FlowCollector)this.payload;
            this.payload = collector;
            this.stage = 1;
            // A suspended loading emit resumes in case 1, where a failure is rethrown outside any
            // catch, so it is not reported as ErrorResult.
            if (collector.emit(LoadingResult.INSTANCE, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            collector = (FlowCollector)this.payload;
            CoroutineLauncher.throwOnFailure(result);
            break;
         case 2:
            collector = (FlowCollector)this.payload;
            break;
         case 3:
         case 4:
            collector = (FlowCollector)this.payload;
            break;
         case 5:
            CoroutineLauncher.throwOnFailure(result);
            return UnitValue.INSTANCE;
         default:
            throw new IllegalStateException(ViewUtils.decryptString(6531495915449849698L));
      }

      // Success or HTTP error was already handed to the collector before the pause; only a failure
      // of that emit remains to be raised.
      if (resumedStage == 3 || resumedStage == 4) {
         CoroutineLauncher.throwOnFailure(result);
         return UnitValue.INSTANCE;
      }
      try {
         if (resumedStage == 2) {
            CoroutineLauncher.throwOnFailure(result);
         } else {
            CategoryApi service = this.config.categoryApi;
            String prefix = ApiConfig.apiPrefix;
            // There is no separator between the two parts: for courseId "7" the path is coursePath
            // followed directly by "7".
            String path = ApiConfig.coursePath + this.courseId;
            this.payload = collector;
            // Recording stage 2 first means a suspended request resumes into the rethrow branch
            // above rather than issuing the request again.
            this.stage = 2;
            result = service.fetchCourse(path, this);
            if (result == suspended) {
               return suspended;
            }
         }
      } catch (Exception e) {
         ErrorResult errorResult = new ErrorResult(e);
         this.payload = null;
         this.stage = 5;
         return collector.emit(errorResult, this) == suspended ? suspended : UnitValue.INSTANCE;
      }

      try {
         Response response = (Response)result;
         if (response.isSuccessful()) {
            Object body = response.body();
            // Stage is still 2 here, so if this check throws an Exception, the catch reports it as
            // ErrorResult.
            Checks.checkNotNull(body);
            SuccessResult successResult = new SuccessResult(((BaseResponse)body).getData());
            this.payload = collector;
            this.stage = 3;
            if (collector.emit(successResult, this) == suspended) {
               return suspended;
            }
            return UnitValue.INSTANCE;
         }

         Gson gson = new Gson();
         ResponseBody errorBody = response.errorBody();
         // A missing error body leaves errorJson null, Gson then returns null, and the next check
         // fails, which is reported as ErrorResult.
         String errorJson = errorBody != null ? errorBody.string() : null;
         Object parsed = gson.fromJson(errorJson, HttpException.class);
         Checks.checkNotNull(parsed, ViewUtils.decryptString(6531495975579391842L));
         HttpException httpException = (HttpException)parsed;
         HttpErrorResult httpErrorResult = new HttpErrorResult(httpException);
         this.payload = collector;
         this.stage = 4;
         if (collector.emit(httpErrorResult, this) == suspended) {
            return suspended;
         }
      } catch (Exception e) {
         // Only failures while emitting the final state (stage 3 or 4) escape, and only runtime
         // ones; parse and body failures occur at stage 2 and are emitted.
         if (this.stage >= 3 && e instanceof RuntimeException) {
            throw (RuntimeException) e;
         }
         ErrorResult errorResult = new ErrorResult(e);
         this.payload = null;
         this.stage = 5;
         return collector.emit(errorResult, this) == suspended ? suspended : UnitValue.INSTANCE;
      }

      return UnitValue.INSTANCE;
   }
}
