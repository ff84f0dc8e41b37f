package app.main;

/**
 * Reloads the current trip for every value except the exact string "Trip.Finished".
 */
public final class TripFinishedFilter<T> implements y.b.q.b {
   public final MainViewModel viewModel;

   public TripFinishedFilter(MainViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void accept(Object it) {
      if (!k.z.c.j.a((String) it, "Trip.Finished")) {
         this.viewModel.loadCurrentTrip();
      }
   }
}
