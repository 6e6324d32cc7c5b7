/*
 * Produces a loading, success or error sequence for one category request as a resumable flow body.
 * invoke builds a fresh instance through create and runs invokeSuspend, which emits LoadingResult,
 * calls getProspectiveStudents on the repository's api, then emits SuccessResult with the body's
 * data, HttpErrorResult parsed from the error body, or ErrorResult for a thrown exception. Each
 * suspending call returns COROUTINE_SUSPENDED, and the later resumption re-enters invokeSuspend,
 * which uses stage to continue after that call. So stage and payload must be written before any
 * call that may suspend.
 */
package app.remote;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import app.network.api.ProspectiveStudentService;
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

public final class FetchCategoryRequest extends ArityLambda implements TwoArgFunction {
   /**
    * Resume point read once on entry; the method only ever writes 1 to 5, so any other non-zero
    * value reaches the default case.
    */
   public int stage;
   /**
    * Carries the FlowCollector from create across suspensions; it is set to null before an
    * ErrorResult is emitted, because resuming at stage 5 only returns.
    */
   public Object payload;
   public final RemoteRepository repository;
   public final String categoryId;

   public FetchCategoryRequest(RemoteRepository repository, String categoryId, Continuation2 completion) {
      super(2, completion);
      this.repository = repository;
      this.categoryId = categoryId;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      // Each invoke gets its own instance starting at stage 0, so resume state is never shared
      // between collections.
      FetchCategoryRequest request = new FetchCategoryRequest(this.repository, this.categoryId, completion);
      request.payload = value;
      return request;
   }

   @Override
   public final Object invoke(Object collector, Object completion) {
      return ((FetchCategoryRequest)this.create((FlowCollector)collector, (Continuation)completion)).invokeSuspend(UnitValue.INSTANCE);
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
            // If emit suspends, the resumption lands in case 1, which rethrows a failed emit
            // before any request is made.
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
            throw new IllegalStateException(ViewUtils.decryptString(6531481226661697378L));
      }

      // A final result was already emitted, so resuming only surfaces a failure from that emit and
      // then finishes.
      if (resumedStage == 3 || resumedStage == 4) {
         CoroutineLauncher.throwOnFailure(result);
         return UnitValue.INSTANCE;
      }
      try {
         if (resumedStage == 2) {
            // Resumed after the network call suspended: a failed call is rethrown here, and the
            // catch below turns it into an ErrorResult.
            CoroutineLauncher.throwOnFailure(result);
         } else {
            ProspectiveStudentService service = this.repository.api;
            String prefix = RemoteRepository.apiPrefix;
            // For categoryId "42" the path is apiPrefix + "/42".
            String path = RemoteRepository.apiPrefix + "/" + this.categoryId;
            this.payload = collector;
            // Stage 2 is set before the call so that a suspended call resumes into the branch
            // above instead of sending the request again.
            this.stage = 2;
            result = service.getProspectiveStudents(path, this);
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
         // Without an error body errorJson is null, Gson returns null and the check below fails,
         // so the catch emits ErrorResult; string() also consumes the body.
         String errorJson = errorBody != null ? errorBody.string() : null;
         Object parsed = gson.fromJson(errorJson, HttpException.class);
         Checks.checkNotNull(parsed, ViewUtils.decryptString(6531481286791239522L));
         HttpException httpException = (HttpException)parsed;
         HttpErrorResult httpErrorResult = new HttpErrorResult(httpException);
         this.payload = collector;
         this.stage = 4;
         if (collector.emit(httpErrorResult, this) == suspended) {
            return suspended;
         }
      } catch (Exception e) {
         // At stage 3 or 4 the failure came from emitting the result, so a runtime exception from
         // the collector propagates instead of becoming a second emitted state.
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
