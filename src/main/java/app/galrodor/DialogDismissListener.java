/*
 * When the dialog is dismissed, this calls dismiss on the interface again and clears the
 * activity's dialog field. CouponObserver and other code that checks that field then find no open
 * dialog.
 */
package app.galrodor;

import android.content.DialogInterface;

import com.talvato.tarabari.view.galrodor.GalroDorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final GalroDorActivity activity;

    public DialogDismissListener(GalroDorActivity galroDorActivity) {
        this.activity = galroDorActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "obj");
        dialogInterface.dismiss();
        this.activity.dialog = null;
    }
}
