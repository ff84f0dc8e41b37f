/*
 * Passes a tap to the adapter's callback as a delete request for the address captured at bind
 * time; the position argument is accepted but not kept.
 */
package app.trip.history;

import android.view.View;

import com.talvato.tarabari.remote.model.AddressModel;

public final class DeleteAddressClickListener implements View.OnClickListener {
    public final AddressModel address;
    public final AddressAdapter.AddressViewHolder holder;

    public DeleteAddressClickListener(final AddressModel address, final AddressAdapter.AddressViewHolder holder, final int position) {
        this.address = address;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        this.holder.adapter.callback.deleteAddress(this.address);
    }
}
