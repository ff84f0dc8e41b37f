/*
 * Kotlin one-argument callback that ignores its argument, dismisses the dialog it holds, and
 * returns Unit.
 */
package app.main;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogListener extends Lambda implements Function1 {
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog alertDialog) {
        // Arity 1 matches Function1.
        super(1);
        this.dialog = alertDialog;
    }

    @Override
    public Object invoke(Object o) {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
