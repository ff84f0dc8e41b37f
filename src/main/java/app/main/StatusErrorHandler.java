package app.main;

import app.state.ViewState;

import com.talvato.tarabari.remote.model.BaseResponse;

/**
 * Error callback for the FCM token upload. It uses the server message from a parsable HTTP error
 * body, otherwise the fixed text.
 */
public final class StatusErrorHandler<T> implements y.b.q.b {
   public final MainViewModel viewModel;

   public StatusErrorHandler(MainViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void accept(Object o) throws Exception {
      Throwable it = (Throwable) o;
      f0.j httpException = (f0.j) (it instanceof f0.j ? it : null);
      String body = null;
      w.q.s state;
      ViewState.Error error;
      if (httpException != null) {
         f0.c0_2 response = httpException.h;
         if (response != null) {
            c0.h0 errorBody = response.c;
            if (errorBody != null) {
               body = errorBody.g();
            }
         }
         // A missing or malformed body is caught here and replaced by the fallback message.
         try {
            BaseResponse parsed = (BaseResponse) new d.g.d.k_2().c(body, BaseResponse.class);
            this.viewModel.state.l(new ViewState.Error(parsed.getMessage()));
            return;
         } catch (Exception e) {
            state = this.viewModel.state;
            error = new ViewState.Error("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a");
         }
      } else {
         state = this.viewModel.state;
         error = new ViewState.Error("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a");
      }
      state.l(error);
   }
}
