package app.main;

import android.util.Log;

import com.talvato.tarabari.view.main.MainActivity;

import app.util.LiveDataHelper;

/**
 * Receives the FCM registration token and sends it to the server through the main view model.
 */
public final class MainFcmTokenListener<TResult> implements d.g.a.b.n.d_2<String> {
   public final MainActivity activity;

   public MainFcmTokenListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(d.g.a.b.n.i<String> task) {
      // On failure it only logs and returns, so no request is sent and loading is never raised.
      if (!task.j()) {
         Log.w("firebase", "Fetching FCM registration token failed", task.g());
         return;
      }
      String token = task.h();
      MainViewModel viewModel = this.activity.getViewModel();
      // LoadingDismissHandler clears this flag on success. StatusErrorHandler replaces the state
      // with an error on failure.
      LiveDataHelper.setLoading(true, viewModel.state);
      viewModel.disposables.c(viewModel.tarabariApi.sendFcmToken(token).e(y.b.s.a.b_4).b(y.b.n.a.a.a()).c(new LoadingDismissHandler<>(viewModel), new StatusErrorHandler<>(viewModel)));
      Log.d("firebase", "token received");
   }
}
