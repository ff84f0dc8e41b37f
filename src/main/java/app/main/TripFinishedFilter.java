package app.main;

import com.talvato.tarabari.view.trip_rate.DalneRenActivity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reloads the current trip for every value except the exact string "Trip.Finished".
 */
public final class TripFinishedFilter<T> implements Consumer {
   public final MainViewModel viewModel;

   public TripFinishedFilter(MainViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void accept(Object status) {
      if (!Intrinsics.areEqual((String) status, "Trip.Finished")) {
         this.viewModel.loadCurrentTrip();
      } else {
         // The trip has ended for the passenger, who is asked to rate it.
         DalneRenActivity.start(this.viewModel.currentTrip.getValue());
      }
   }
}
