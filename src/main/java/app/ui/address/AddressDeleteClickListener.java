/*
 * Delete handler for one address row. It captures the address, its adapter position and the open
 * bottom sheet when created, and on click forwards all three to the screen's static deleteAddress.
 */
package app.ui.address;

import android.view.View;

import com.talvato.tarabari.remote.model.AddressModel;
import com.talvato.tarabari.view.adress.SelectedAddressesActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class AddressDeleteClickListener implements View.OnClickListener {
    public final SelectedAddressesActivity activity;
    public final AddressModel address;
    /**
     * Fixed at construction and not recomputed at click time.
     */
    public final int position;
    public final BottomSheetDialog dialog;

    public AddressDeleteClickListener(SelectedAddressesActivity selectedAddressesActivity, AddressModel addressModel, int position, BottomSheetDialog dialog) {
        this.activity = selectedAddressesActivity;
        this.address = addressModel;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SelectedAddressesActivity.deleteAddress(this.activity, this.address, this.position, this.dialog);
    }
}
