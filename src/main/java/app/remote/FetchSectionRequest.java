/*
 * Fetches a section by key through the data source's service and reports the outcome to a flow
 * collector. create binds a fresh instance to the collector, and invoke starts invokeSuspend,
 * which emits LoadingResult and calls fetchContentWithKey with a fixed path and the key. It then
 * emits SuccessResult with the body's data, HttpErrorResult from the error body, or ErrorResult
 * for a thrown exception. Any call that suspends returns COROUTINE_SUSPENDED, and the next pass
 * uses stage and payload to continue after it.
 */
package app.remote;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import app.network.api.ContentApi;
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

public final class FetchSectionRequest extends ArityLambda implements TwoArgFunction {
   /**
    * Marks which suspending call the next pass follows; assigned 1 to 5 before the matching call.
    */
   public int stage;
   /**
    * Keeps the collector while suspended; set to null just before emitting an ErrorResult.
    */
   public Object payload;
   public final RemoteDataSource remoteSource;
   public final String key;

   public FetchSectionRequest(RemoteDataSource remoteSource, String key, Continuation2 completion) {
      super(2, completion);
      this.remoteSource = remoteSource;
      this.key = key;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      // The key is carried into the new instance, which starts at stage 0 with the collector in
      // payload.
      FetchSectionRequest request = new FetchSectionRequest(this.remoteSource, this.key, completion);
      request.payload = value;
      return request;
   }

   @Override
   public final Object invoke(Object collector, Object completion) {
      return ((FetchSectionRequest)this.create((FlowCollector)collector, (Continuation)completion)).invokeSuspend(UnitValue.INSTANCE);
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
            // When this emit suspends, case 1 runs next and rethrows a failed emit instead of
            // reporting it as ErrorResult.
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
            throw new IllegalStateException(ViewUtils.decryptString(6531510483978917730L));
      }

      // Resumed after the final emit, so only its failure, if any, is left to raise.
      if (resumedStage == 3 || resumedStage == 4) {
         CoroutineLauncher.throwOnFailure(result);
         return UnitValue.INSTANCE;
      }
      try {
         if (resumedStage == 2) {
            // Outcome of the suspended request: a failure is rethrown and caught just below as
            // ErrorResult.
            CoroutineLauncher.throwOnFailure(result);
         } else {
            ContentApi service = this.remoteSource.service;
            String prefix = RemoteDataSource.servicePath;
            // Unlike the id-based requests, the path is the fixed pathOne and the key travels as a
            // separate argument.
            String path = RemoteDataSource.pathOne;
            String sectionKey = this.key;
            this.payload = collector;
            // Stage 2 is stored first so a suspended request resumes past the call instead of
            // repeating it.
            this.stage = 2;
            result = service.fetchContentWithKey(path, sectionKey, this);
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
            // If this check throws an Exception, stage is still 2 and the catch emits ErrorResult.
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
         // With no error body Gson parses null to null, making the next check fail, which is
         // caught as ErrorResult.
         String errorJson = errorBody != null ? errorBody.string() : null;
         Object parsed = gson.fromJson(errorJson, HttpException.class);
         Checks.checkNotNull(parsed, ViewUtils.decryptString(6531510544108459874L));
         HttpException httpException = (HttpException)parsed;
         HttpErrorResult httpErrorResult = new HttpErrorResult(httpException);
         this.payload = collector;
         this.stage = 4;
         if (collector.emit(httpErrorResult, this) == suspended) {
            return suspended;
         }
      } catch (Exception e) {
         // At stage 3 or 4, a runtime exception from the collector is rethrown; any earlier
         // failure is emitted as ErrorResult.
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
