/*
 * Success consumer that clears MainViewModel's loading state and then posts the response data,
 * unchecked and possibly null, to the SingleLiveEvent supplied at construction.
 */
package app.main;

import app.util.SingleLiveEvent;

import com.talvato.tarabari.remote.model.BaseResponse;

import app.util.LiveDataHelper;
import io.reactivex.functions.Consumer;

public final class TripResponseHandler<T> implements Consumer {
   public final MainViewModel viewModel;
   public final SingleLiveEvent tripEvent;

   public TripResponseHandler(MainViewModel viewModel, SingleLiveEvent tripEvent) {
      this.viewModel = viewModel;
      this.tripEvent = tripEvent;
   }

   @Override
   public void accept(Object o) {
      BaseResponse response = (BaseResponse) o;
      LiveDataHelper.setLoading(false, this.viewModel.state);
      // The caller picks the event, so one handler class can deliver any response's data to
      // whichever SingleLiveEvent it was built with.
      this.tripEvent.postValue(response.getData());
   }
}
