/*
 * Runnable that sets the activity's isTransitioning flag back to false when it runs; the flag
 * stays set until then.
 */
package app.main;

import com.talvato.tarabari.view.main.MainActivity;

public final class ResetFlagRunnable implements Runnable {
   public final MainActivity activity;

   public ResetFlagRunnable(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      this.activity.isTransitioning = false;
   }
}
