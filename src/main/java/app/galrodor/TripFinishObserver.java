/*
 * On every change of the observed Boolean, true or false, shows a fixed toast and finishes the
 * GalroDor activity, closing the screen.
 */
package app.galrodor;

import android.widget.Toast;

import com.talvato.tarabari.view.galrodor.GalroDorActivity;

import androidx.lifecycle.Observer;

public final class TripFinishObserver<T> implements Observer<Boolean> {
    public final GalroDorActivity activity;

    public TripFinishObserver(GalroDorActivity galroDorActivity) {
        this.activity = galroDorActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Boolean bool) {
        Toast.makeText(this.activity, "سفر لغو شد", Toast.LENGTH_SHORT).show();
        this.activity.finish();
    }
}
