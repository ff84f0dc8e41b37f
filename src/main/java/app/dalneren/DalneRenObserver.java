package app.dalneren;

import android.widget.Toast;

import com.talvato.tarabari.view.trip_rate.DalneRenActivity;

import androidx.lifecycle.Observer;

public final class DalneRenObserver<T> implements Observer {
    public final DalneRenActivity activity;

    @Override
    public void onChanged(Object o) {
        // The activity closes as soon as the toast
        // is shown, whatever value the observed data carries.
        Toast.makeText(activity, "با تشکر از شما.", Toast.LENGTH_LONG).show();
        activity.finish();
    }

    public DalneRenObserver(DalneRenActivity activity) {
        this.activity = activity;
    }
}
