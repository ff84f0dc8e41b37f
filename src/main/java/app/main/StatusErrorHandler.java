/*
 * RxJava error consumer that posts a ViewState.Error to MainViewModel.state and is the error side
 * of the sendFcmToken call in MainFcmTokenListener. An HttpException's error body is parsed as a
 * BaseResponse and its message is posted; anything else, or a failed parse, yields the fixed
 * fallback text.
 */
package app.main;

import app.state.ViewState;

import com.talvato.tarabari.remote.model.BaseResponse;
import io.reactivex.functions.Consumer;
import retrofit2.HttpException;
import retrofit2.Response;
import okhttp3.ResponseBody;
import com.google.gson.Gson;
import androidx.lifecycle.MutableLiveData;

public final class StatusErrorHandler<T> implements Consumer {
   public final MainViewModel viewModel;

   public StatusErrorHandler(MainViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void accept(Object o) throws Exception {
      Throwable throwable = (Throwable) o;
      HttpException httpException = (HttpException) (throwable instanceof HttpException ? throwable : null);
      String body = null;
      MutableLiveData state;
      ViewState.Error error;
      // Non-HTTP throwables carry no response, so they skip straight to the fallback branch.
      if (httpException != null) {
         Response response = httpException.response();
         if (response != null) {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
               body = errorBody.string();
            }
         }
         try {
            // When body is still null Gson returns null, getMessage throws, and the catch below
            // supplies the fallback.
            BaseResponse parsed = new Gson().fromJson(body, BaseResponse.class);
            this.viewModel.state.postValue(new ViewState.Error(parsed.getMessage()));
            return;
         } catch (Exception e) {
            state = this.viewModel.state;
            error = new ViewState.Error("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a");
         }
      } else {
         state = this.viewModel.state;
         error = new ViewState.Error("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a");
      }
      state.postValue(error);
   }
}
