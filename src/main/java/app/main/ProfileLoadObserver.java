/*
 * RxJava success consumer for the profile request: it posts Loading(false) to MainViewModel.state,
 * then casts the response data to ProfileResponse and posts it to profile only when it is not
 * null, so an empty payload ends loading without touching the stored profile.
 */
package app.main;

import app.state.ViewState;

import com.talvato.tarabari.remote.model.BaseResponse;
import com.talvato.tarabari.remote.model.ProfileResponse;
import io.reactivex.functions.Consumer;

public final class ProfileLoadObserver<T> implements Consumer {
   public final MainViewModel viewModel;

   public ProfileLoadObserver(MainViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void accept(Object o) {
      BaseResponse response = (BaseResponse) o;
      this.viewModel.state.postValue(new ViewState.Loading(false));
      ProfileResponse data = (ProfileResponse) response.getData();
      if (data != null) {
         this.viewModel.profile.postValue(data);
      }
   }
}
