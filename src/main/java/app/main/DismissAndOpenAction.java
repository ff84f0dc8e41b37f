/*
 * Kotlin Function1 callback bound to one MainActivity and one AlertDialog, both fixed at
 * construction, so each instance always acts on the same pair.
 */
package app.main;

import androidx.appcompat.app.AlertDialog;

import com.talvato.tarabari.view.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback that dismisses the dialog before opening the next screen, then returns
 * Unit.INSTANCE.
 */
public final class DismissAndOpenAction extends Lambda implements Function1 {
   public final MainActivity activity;
   public final AlertDialog dialog;

   public DismissAndOpenAction(MainActivity activity, AlertDialog dialog) {
      // super(1) tells Kotlin's Lambda base that this function takes one argument, matching
      // Function1.
      super(1);
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public Object invoke(Object it) {
      this.dialog.dismiss();
      MainActivity.openNextScreen(this.activity);
      return Unit.INSTANCE;
   }
}
