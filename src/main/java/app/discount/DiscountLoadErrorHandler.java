/*
 * RxJava error consumer for the discount request that turns a Throwable into a ViewState.Error on
 * DiscountViewModel.state. An HttpException's error body is parsed with Gson as a BaseResponse and
 * its message is posted; when that parse fails, or for any other Throwable, a fixed fallback
 * message is posted instead.
 */
package app.discount;

import app.state.ViewState;

import com.talvato.tarabari.remote.model.BaseResponse;

public final class DiscountLoadErrorHandler<T> implements io.reactivex.functions.Consumer {
   public final DiscountViewModel viewModel;

   public DiscountLoadErrorHandler(DiscountViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void accept(Object value) throws Exception {
      Throwable throwable = (Throwable) value;
      retrofit2.HttpException httpException = (retrofit2.HttpException) (throwable instanceof retrofit2.HttpException ? throwable : null);
      String body = null;
      androidx.lifecycle.MutableLiveData state;
      ViewState.Error error;
      // Only an HttpException carries a response to read. Every other Throwable goes straight to the
      // fallback message.
      if (httpException != null) {
         retrofit2.Response response = httpException.response();
         if (response != null) {
            okhttp3.ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
               // string() reads the whole body in one go, and the text is kept in body for the
               // parse below.
               body = errorBody.string();
            }
         }
         try {
            // If no body was read, Gson returns null for the null string and getMessage then
            // throws, which lands in the catch and ends in the fallback message.
            BaseResponse parsed = new com.google.gson.Gson().fromJson(body, BaseResponse.class);
            this.viewModel.state.postValue(new ViewState.Error(parsed.getMessage()));
            // Returning here skips the shared fallback post at the end of the method.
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
