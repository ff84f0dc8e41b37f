/*
 * Reacts to the server message from one deletion. It toasts the message, removes the row at the
 * captured position from the adapter's list, notifies the RecyclerView, and passes the shortened
 * list to the activity.
 */
package app.ui.address;

import android.widget.Toast;

import com.talvato.tarabari.view.adress.SelectedAddressesActivity;

import app.trip.history.AddressAdapter;

import androidx.lifecycle.Observer;

public final class AddressDeletedObserver<T> implements Observer<String> {
    public final int position;
    public final SelectedAddressesActivity activity;

    public AddressDeletedObserver(SelectedAddressesActivity selectedAddressesActivity, int position) {
        this.activity = selectedAddressesActivity;
        this.position = position;
    }

    @Override
    public void onChanged(String message) {
        Toast.makeText(this.activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        AddressAdapter adapter = SelectedAddressesActivity.getAdapter(this.activity);
        int position = this.position;
        adapter.addresses.remove(position);
        adapter.notifyItemRemoved(position);
        // The count is taken after the removal. For example, with 5 rows and row 1 deleted, the
        // count is 4, so the changed range is 3 rows starting at 1, covering new positions 1 to 3.
        int count = adapter.getItemCount();
        // Notifies from the removed position through the last item so the following rows rebind
        // with their new positions.
        adapter.notifyItemRangeChanged(position, count - position);
        SelectedAddressesActivity selectedAddressesActivity = this.activity;
        SelectedAddressesActivity.updateAddressList(selectedAddressesActivity, SelectedAddressesActivity.getAdapter(selectedAddressesActivity).addresses);
    }
}
