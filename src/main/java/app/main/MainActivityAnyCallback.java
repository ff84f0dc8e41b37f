/*
 * ValueCallback adapter that forwards every result, unchanged and of any type, to
 * MainActivity.handleResult together with the activity captured at construction.
 */
package app.main;

import app.callback.ValueCallback;

import com.talvato.tarabari.view.main.MainActivity;

public final class MainActivityAnyCallback implements ValueCallback {
   public final MainActivity activity;

   public MainActivityAnyCallback(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResult(Object any) {
      MainActivity.handleResult(this.activity, any);
   }
}
