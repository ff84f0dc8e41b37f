package app.main;

/**
 * One-argument callback that only dismisses the dialog. The argument is ignored.
 */
public final class DismissAction extends k.z.c.k_2 implements k.z.b.l {
   public final w.b.k.g dialog;

   public DismissAction(w.b.k.g dialog) {
      super(1);
      this.dialog = dialog;
   }

   @Override
   public Object h(Object it) {
      this.dialog.dismiss();
      return k.t.a;
   }
}
