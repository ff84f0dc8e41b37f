/*
 * Forwards a row click from the address list to the activity's static click handler. It drops the
 * clicked view and passes the item before its position.
 */
package app.ui.address;

import android.view.View;

import com.talvato.tarabari.view.adress.SelectedAddressesActivity;

import app.listener.ItemClickListener;

public final class AddressItemActionListener implements ItemClickListener {
    public final SelectedAddressesActivity activity;

    public AddressItemActionListener(SelectedAddressesActivity selectedAddressesActivity) {
        this.activity = selectedAddressesActivity;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        SelectedAddressesActivity.onAddressItemClick(this.activity, item, position);
    }
}
