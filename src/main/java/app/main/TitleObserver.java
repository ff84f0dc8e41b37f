package app.main;

import com.talvato.tarabari.view.main.MainActivity;

/**
 * Forwards each emitted title string to MainActivity.updateTitle.
 */
public final class TitleObserver<T> implements w.q.t {
   public final MainActivity activity;

   public TitleObserver(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void a(Object o) {
      String title = (String) o;
      MainActivity.updateTitle(this.activity, title);
   }
}
