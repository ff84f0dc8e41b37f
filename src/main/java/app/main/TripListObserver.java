package app.main;

import androidx.lifecycle.Observer;

import app.trip.history.ServiceAdapter;

import com.talvato.tarabari.view.main.MainActivity;

import java.util.ArrayList;

/**
 * Passes each new service list to the service adapter together with the current serviceId. The list
 * is dropped if the adapter is null.
 */
public final class TripListObserver<T> implements Observer {
   public final MainActivity activity;

   public TripListObserver(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onChanged(Object o) {
      ArrayList services = (ArrayList) o;
      MainActivity activity = this.activity;
      ServiceAdapter serviceAdapter = activity.serviceAdapter;
      if (serviceAdapter != null) {
         serviceAdapter.setData(services, activity, activity.serviceId);
      }
   }
}
