/*
 * RxJava success consumer that ignores the value it receives and only sets the MainViewModel state
 * back to not loading through LiveDataHelper.setLoading.
 */
package app.main;

import app.util.LiveDataHelper;
import io.reactivex.functions.Consumer;

public final class LoadingDismissHandler<T> implements Consumer {
   public final MainViewModel viewModel;

   public LoadingDismissHandler(MainViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void accept(Object any) {
      LiveDataHelper.setLoading(false, this.viewModel.state);
   }
}
