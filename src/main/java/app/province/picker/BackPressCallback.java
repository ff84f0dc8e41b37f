/*
 * Sends a system back press to closing the given province dialog; the constructor's enabled flag
 * sets whether the callback starts active.
 */
package app.province.picker;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public final ProvinceDialog fragment;

    public BackPressCallback(ProvinceDialog provinceDialog, boolean enabled) {
        super(enabled);
        this.fragment = provinceDialog;
    }

    @Override
    public void handleOnBackPressed() {
        ProvinceDialog.closeDialog(this.fragment);
    }
}
