/*
 * Fetches one content item addressed by a parent and a child id and reports its progress to a flow
 * collector as loading, then success, HTTP error or error. invoke uses create to bind a fresh
 * instance to the collector, then invokeSuspend emits LoadingResult and calls fetchContent on the
 * data source's service. It then wraps the body's data in SuccessResult, parses the error body
 * into HttpErrorResult, or wraps a thrown exception in ErrorResult. Whenever a call suspends,
 * invokeSuspend returns, and the next pass reads stage to skip the steps already done and payload
 * to recover the collector.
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

public final class FetchDetailRequest extends ArityLambda implements TwoArgFunction {
   /**
    * Written just before each suspending call; values 1 to 5 are the only ones assigned after the
    * initial 0.
    */
   public int stage;
   /**
    * The collector, kept here because locals do not survive a suspension; nulled ahead of the
    * ErrorResult emit.
    */
   public Object payload;
   public final RemoteDataSource remoteSource;
   public final String parentId;
   public final String childId;

   public FetchDetailRequest(RemoteDataSource remoteSource, String parentId, String childId, Continuation2 completion) {
      super(2, completion);
      this.remoteSource = remoteSource;
      this.parentId = parentId;
      this.childId = childId;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      // Copies both ids and the data source and stores the collector, leaving stage at 0 so the
      // sequence starts from LoadingResult.
      FetchDetailRequest request = new FetchDetailRequest(this.remoteSource, this.parentId, this.childId, completion);
      request.payload = value;
      return request;
   }

   @Override
   public final Object invoke(Object collector, Object completion) {
      return ((FetchDetailRequest)this.create((FlowCollector)collector, (Continuation)completion)).invokeSuspend(UnitValue.INSTANCE);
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
            // Suspension here means case 1 runs next; a failed loading emit is rethrown there and
            // never becomes ErrorResult.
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
            throw new IllegalStateException(ViewUtils.decryptString(6531510750266890082L));
      }

      // Resuming after the final emit: rethrow a failed emit, else the sequence is complete.
      if (resumedStage == 3 || resumedStage == 4) {
         CoroutineLauncher.throwOnFailure(result);
         return UnitValue.INSTANCE;
      }
      try {
         if (resumedStage == 2) {
            // The suspended request's outcome arrives as result; a failure thrown here is caught
            // below and emitted as ErrorResult.
            CoroutineLauncher.throwOnFailure(result);
         } else {
            ContentApi service = this.remoteSource.service;
            String prefix = RemoteDataSource.servicePath;
            // With parentId "a" and childId "b" the path is servicePath + "/a/b".
            String path = RemoteDataSource.servicePath + "/" + this.parentId + "/" + this.childId;
            this.payload = collector;
            // Stage must be 2 before the call, or resuming would send the request a second time.
            this.stage = 2;
            result = service.fetchContent(path, this);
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
            // A failing body check happens at stage 2, so the catch emits ErrorResult rather than
            // rethrowing.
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
         // A null error body gives a null string, Gson turns that into null, and the named check
         // below fails into ErrorResult.
         String errorJson = errorBody != null ? errorBody.string() : null;
         Object parsed = gson.fromJson(errorJson, HttpException.class);
         Checks.checkNotNull(parsed, ViewUtils.decryptString(6531510810396432226L));
         HttpException httpException = (HttpException)parsed;
         HttpErrorResult httpErrorResult = new HttpErrorResult(httpException);
         this.payload = collector;
         this.stage = 4;
         if (collector.emit(httpErrorResult, this) == suspended) {
            return suspended;
         }
      } catch (Exception e) {
         // Stage 3 or 4 means the exception came from the collector handling the result; a runtime
         // one is rethrown unchanged.
         if (this.stage >= 3 && e instanceof RuntimeException) {
            throw (RuntimeException) e;
         }
         ErrorResult errorResult = new ErrorResult(e);
         this.payload = null;
         this.stage = 5;
         return collector.emit(errorResult, this) == suspended ? suspended : UnitValue.INSTANCE;
      }

      // Reached when the HttpErrorResult emit finished without suspending.
      return UnitValue.INSTANCE;
   }
}
