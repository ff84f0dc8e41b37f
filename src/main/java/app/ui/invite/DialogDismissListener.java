/*
 * Shared stateless dismiss listener that calls dismiss on whichever dialog reports being
 * dismissed.
 */
package app.ui.invite;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public static final DialogDismissListener instance = new DialogDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }
}
