/*
 * Kotlin one-argument callback that ignores its argument, dismisses the dialog given at
 * construction and returns Unit.INSTANCE as Function1 requires.
 */
package app.main;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function1 {
   public final AlertDialog dialog;

   public DismissAction(AlertDialog dialog) {
      super(1);
      this.dialog = dialog;
   }

   @Override
   public Object invoke(Object it) {
      this.dialog.dismiss();
      return Unit.INSTANCE;
   }
}
