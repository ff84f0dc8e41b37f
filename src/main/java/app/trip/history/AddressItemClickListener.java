/*
 * Forwards a tap on a row's send button to the adapter's item click listener with the position and
 * address captured at bind time.
 */
package app.trip.history;

import android.view.View;

import com.talvato.tarabari.remote.model.AddressModel;

public final class AddressItemClickListener implements View.OnClickListener {
    public final AddressModel address;
    public final AddressAdapter.AddressViewHolder holder;
    public final int position;

    public AddressItemClickListener(final AddressModel address, final AddressAdapter.AddressViewHolder holder, final int position) {
        this.address = address;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        // The position is the one bound when this listener was made, not one queried at tap time.
        this.holder.adapter.itemClickListener.onItemClick(view, this.position, this.address);
    }
}
