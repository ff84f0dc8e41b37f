package app.main;

import app.util.LiveDataHelper;

/**
 * Clears loading whatever it receives. It does not publish an error state.
 */
public final class LoadingErrorHandler<T> implements y.b.q.b {
   public final MainViewModel viewModel;

   public LoadingErrorHandler(MainViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void accept(Object any) {
      LiveDataHelper.setLoading(false, this.viewModel.state);
   }
}
