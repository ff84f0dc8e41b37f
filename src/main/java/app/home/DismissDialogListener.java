/*
 * Stateless dismiss listener that calls dismiss on the dialog it is told about; the shared
 * INSTANCE lets callers reuse one object.
 */
package app.home;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements DialogInterface.OnDismissListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    public DismissDialogListener() {
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // A null dialog throws here instead of at the dismiss call.
        Intrinsics.checkNotNullParameter(dialogInterface, "obj");
        dialogInterface.dismiss();
    }
}
