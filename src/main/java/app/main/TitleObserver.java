/*
 * LiveData observer that casts each new value to String and passes it with the captured activity
 * to MainActivity.updateTitle; a null value is passed on as null.
 */
package app.main;

import androidx.lifecycle.Observer;

import com.talvato.tarabari.view.main.MainActivity;

public final class TitleObserver<T> implements Observer {
   public final MainActivity activity;

   public TitleObserver(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onChanged(Object o) {
      String title = (String) o;
      MainActivity.updateTitle(this.activity, title);
   }
}
