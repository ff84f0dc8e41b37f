/*
 * Copies each newly loaded address list into the adapter and into the activity's list state.
 */
package app.ui.address;

import com.talvato.tarabari.remote.model.AddressModel;
import com.talvato.tarabari.view.adress.SelectedAddressesActivity;

import app.trip.history.AddressAdapter;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

public final class AddressListObserver<T> implements Observer<ArrayList<AddressModel>> {
    public final SelectedAddressesActivity activity;

    public AddressListObserver(SelectedAddressesActivity selectedAddressesActivity) {
        this.activity = selectedAddressesActivity;
    }

    @Override
    public void onChanged(ArrayList<AddressModel> arrayList) {
        AddressAdapter adapter = SelectedAddressesActivity.getAdapter(this.activity);
        // Clearing and refilling the adapter's own list keeps the adapter holding its existing
        // list object rather than the posted one. loadAddresses only posts non-null data, so
        // addAll receives a list from that path.
        adapter.addresses.clear();
        adapter.addresses.addAll(arrayList);
        adapter.notifyDataSetChanged();
        SelectedAddressesActivity.updateAddressList(this.activity, arrayList);
    }
}
