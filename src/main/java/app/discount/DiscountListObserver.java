/*
 * LiveData observer that pushes each new discount list into the DiscountActivity's adapter and
 * switches the screen between the list and an empty-result panel.
 */
package app.discount;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.trip.history.DiscountAdapter;

import com.talvato.tarabari.view.discount.DiscountActivity;

import java.util.ArrayList;

public final class DiscountListObserver<T> implements androidx.lifecycle.Observer {
   public final DiscountActivity activity;

   public DiscountListObserver(DiscountActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onChanged(Object value) {
      ArrayList discounts = (ArrayList) value;
      DiscountAdapter adapter = this.activity.adapter;
      // The list is handed over by reference and assigned before notifyDataSetChanged, so the
      // redraw reads the new items rather than the old ones.
      adapter.discounts = discounts;
      adapter.notifyDataSetChanged();
      // An empty list shows lnNoResult and hides the recycler; any other list does the reverse, so
      // exactly one of the two is visible after each change.
      if (discounts.isEmpty()) {
         LinearLayout lnNoResult = this.activity.binding.lnNoResult;
         lnNoResult.setVisibility(View.VISIBLE);
         ViewGroup recycler = this.activity.binding.recycler;
         recycler.setVisibility(View.GONE);
      } else {
         LinearLayout lnNoResult = this.activity.binding.lnNoResult;
         lnNoResult.setVisibility(View.GONE);
         ViewGroup recycler = this.activity.binding.recycler;
         recycler.setVisibility(View.VISIBLE);
      }
   }
}
