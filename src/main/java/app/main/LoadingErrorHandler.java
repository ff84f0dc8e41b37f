/*
 * RxJava consumer that ignores whatever it receives and only sets the MainViewModel state to not
 * loading, so a failure stops loading without posting any error.
 */
package app.main;

import app.util.LiveDataHelper;
import io.reactivex.functions.Consumer;

public final class LoadingErrorHandler<T> implements Consumer {
   public final MainViewModel viewModel;

   public LoadingErrorHandler(MainViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void accept(Object any) {
      LiveDataHelper.setLoading(false, this.viewModel.state);
   }
}
