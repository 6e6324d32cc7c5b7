/*
 * Loads achievement portfolios for one subject through the settings repository's api and reports
 * the result to a flow collector. invoke uses create to make a new instance holding the collector,
 * and invokeSuspend then emits LoadingResult, calls getAchievementPortfolios and emits
 * SuccessResult, HttpErrorResult or ErrorResult. When a call returns COROUTINE_SUSPENDED, the
 * method returns at once, and its next pass uses stage to skip finished steps and payload to
 * recover the collector. Both are therefore set before each call that can suspend.
 */
package app.remote;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import app.network.api.StudentActivitiesService;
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

public final class FetchSubjectRequest2 extends ArityLambda implements TwoArgFunction {
   /**
    * Resume point; after the initial 0 only 1 to 5 are written, so other values end in the default
    * case.
    */
   public int stage;
   /**
    * The collector saved across passes; nulled before an ErrorResult emit since stage 5 just
    * returns.
    */
   public Object payload;
   public final SettingsRepository repository;
   public final String subjectId;

   public FetchSubjectRequest2(SettingsRepository repository, String subjectId, Continuation2 completion) {
      super(2, completion);
      this.repository = repository;
      this.subjectId = subjectId;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      // A separate instance per invoke keeps each collection's stage and payload apart.
      FetchSubjectRequest2 request = new FetchSubjectRequest2(this.repository, this.subjectId, completion);
      request.payload = value;
      return request;
   }

   @Override
   public final Object invoke(Object collector, Object completion) {
      return ((FetchSubjectRequest2)this.create((FlowCollector)collector, (Continuation)completion)).invokeSuspend(UnitValue.INSTANCE);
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
            // Suspension here resumes in case 1, which rethrows a failed emit without turning it
            // into ErrorResult.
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
            throw new IllegalStateException(ViewUtils.decryptString(6531468835681048418L));
      }

      // The final state was emitted before the pause; raise a failure of that emit, otherwise
      // finish.
      if (resumedStage == 3 || resumedStage == 4) {
         CoroutineLauncher.throwOnFailure(result);
         return UnitValue.INSTANCE;
      }
      try {
         if (resumedStage == 2) {
            // Result of the suspended call; a failure thrown here reaches the catch and is emitted
            // as ErrorResult.
            CoroutineLauncher.throwOnFailure(result);
         } else {
            StudentActivitiesService service = this.repository.api;
            String prefix = SettingsRepository.primaryUrl;
            // For subjectId "12" the path is secondaryUrl8 + "/12".
            String path = SettingsRepository.secondaryUrl8 + "/" + this.subjectId;
            this.payload = collector;
            // Stage 2 is recorded before the call so a resumption does not send the request again.
            this.stage = 2;
            result = service.getAchievementPortfolios(path, this);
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
            // This check runs at stage 2, so an Exception from it is reported as ErrorResult.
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
         // A null error body makes Gson return null, so the check below fails and the catch emits
         // ErrorResult.
         String errorJson = errorBody != null ? errorBody.string() : null;
         Object parsed = gson.fromJson(errorJson, HttpException.class);
         Checks.checkNotNull(parsed, ViewUtils.decryptString(6531468895810590562L));
         HttpException httpException = (HttpException)parsed;
         HttpErrorResult httpErrorResult = new HttpErrorResult(httpException);
         this.payload = collector;
         this.stage = 4;
         if (collector.emit(httpErrorResult, this) == suspended) {
            return suspended;
         }
      } catch (Exception e) {
         // Runtime exceptions raised while emitting the final state at stage 3 or 4 propagate;
         // failures before that become ErrorResult.
         if (this.stage >= 3 && e instanceof RuntimeException) {
            throw (RuntimeException) e;
         }
         ErrorResult errorResult = new ErrorResult(e);
         this.payload = null;
         this.stage = 5;
         return collector.emit(errorResult, this) == suspended ? suspended : UnitValue.INSTANCE;
      }

      // Reached once the HttpErrorResult emit returns without suspending.
      return UnitValue.INSTANCE;
   }
}
