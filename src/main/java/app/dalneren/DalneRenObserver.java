package app.dalneren;

import android.widget.Toast;

import com.talvato.tarabari.view.trip_rate.DalneRenActivity;

import w.q.t;

public final class DalneRenObserver<T> implements t {
    public final DalneRenActivity activity;

    @Override
    public void a(Object o) {
        // Passing 1 as the duration gives the long toast. The activity closes as soon as the toast
        // is shown, whatever value the observed data carries.
        Toast.makeText(activity, "با تشکر از شما.", 1).show();
        activity.finish();
    }

    public DalneRenObserver(DalneRenActivity activity) {
        this.activity = activity;
    }
}
