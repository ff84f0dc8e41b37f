/*
 * Click handler on the addresses screen that starts MainActivity with an "action" extra and waits
 * for its result.
 */
package app.ui.address;

import android.content.Intent;
import android.view.View;

import com.talvato.tarabari.view.adress.SelectedAddressesActivity;
import com.talvato.tarabari.view.main.MainActivity;

/**
 * Opens the main screen in add-address mode. The result comes back under REQUEST_ADD_ADDRESS.
 */
public final class AddAddressClickListener implements View.OnClickListener {
    public final SelectedAddressesActivity activity;

    public AddAddressClickListener(SelectedAddressesActivity selectedAddressesActivity) {
        this.activity = selectedAddressesActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, MainActivity.class);
        intent.putExtra("action", "addAddress");
        // The activity itself, not the clicked view, starts MainActivity, so the result is
        // delivered to that activity's onActivityResult.
        this.activity.startActivityForResult(intent, SelectedAddressesActivity.REQUEST_ADD_ADDRESS);
    }
}
