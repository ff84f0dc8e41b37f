/*
 * Shows a short fixed toast whenever the add-address event emits. The Boolean value is ignored, so
 * any posted value, true or false, triggers the toast.
 */
package app.ui.address;

import android.widget.Toast;

import com.talvato.tarabari.view.adress.SelectedAddressesActivity;

import androidx.lifecycle.Observer;

public final class AddressAddedObserver<T> implements Observer<Boolean> {
    public final SelectedAddressesActivity activity;

    public AddressAddedObserver(SelectedAddressesActivity selectedAddressesActivity) {
        this.activity = selectedAddressesActivity;
    }

    @Override
    public void onChanged(Boolean bool) {
        Toast.makeText(this.activity, "با موفقیت افزوده شد.", Toast.LENGTH_SHORT).show();
    }
}
