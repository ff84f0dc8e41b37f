package app.main;

import com.talvato.tarabari.view.main.MainActivity;

/**
 * One-argument callback that dismisses the dialog before opening the next screen, then returns
 * k.t.a.
 */
public final class DismissAndOpenAction extends k.z.c.k_2 implements k.z.b.l {
   public final MainActivity activity;
   public final w.b.k.g dialog;

   public DismissAndOpenAction(MainActivity activity, w.b.k.g dialog) {
      super(1);
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public Object h(Object it) {
      this.dialog.dismiss();
      MainActivity.openNextScreen(this.activity);
      return k.t.a;
   }
}
