/*
 * Completion listener for the FCM registration token task. On failure it logs a warning with the
 * task's exception and stops; on success it sets the MainViewModel to loading and sends the token
 * through sendFcmToken on the io scheduler, where LoadingDismissHandler clears loading and
 * StatusErrorHandler posts an error to the same state.
 */
package app.main;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.talvato.tarabari.view.main.MainActivity;

import app.util.LiveDataHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class MainFcmTokenListener<TResult> implements OnCompleteListener<String> {
   public final MainActivity activity;

   public MainFcmTokenListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onComplete(Task<String> task) {
      if (!task.isSuccessful()) {
         Log.w("firebase", "Fetching FCM registration token failed", task.getException());
         return;
      }
      String token = task.getResult();
      MainViewModel viewModel = this.activity.getViewModel();
      LiveDataHelper.setLoading(true, viewModel.state);
      viewModel.disposables.add(viewModel.tarabariApi.sendFcmToken(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoadingDismissHandler<>(viewModel), new StatusErrorHandler<>(viewModel)));
      // This is logged as soon as the send is subscribed, not when the server answers.
      Log.d("firebase", "token received");
   }
}
