/*
 * LiveData observer for a Boolean loaded flag on MainActivity: a true value hides the service-type
 * progress bar in the trip sheet binding and shows its recycler.
 */
package app.main;

import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.talvato.tarabari.view.main.MainActivity;
import android.view.View;

public final class LoadingVisibilityObserver<T> implements Observer {
   public final MainActivity activity;

   public LoadingVisibilityObserver(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onChanged(Object o) {
      Boolean loaded = (Boolean) o;
      // A false value changes nothing, so this observer never shows the progress bar again; a null
      // value fails when it is unboxed.
      if (loaded) {
         ProgressBar progressServiceType = MainActivity.getBinding(this.activity).deatilTripsheet.progressServiceType;
         progressServiceType.setVisibility(View.GONE);
         ViewGroup recycler = MainActivity.getBinding(this.activity).deatilTripsheet.recycler;
         recycler.setVisibility(View.VISIBLE);
      }
   }
}
