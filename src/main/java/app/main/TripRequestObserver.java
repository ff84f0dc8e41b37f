/*
 * Opens SearchForCarActivity whenever a trip request response is observed. It passes the trip id
 * as an int extra named "id".
 */
package app.main;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.talvato.tarabari.remote.model.TripRequestResponse;
import com.talvato.tarabari.view.main.MainActivity;
import com.talvato.tarabari.view.searchcar.SearchForCarActivity;

public final class TripRequestObserver<T> implements Observer {
    public final MainActivity activity;

    public TripRequestObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onChanged(Object o) {
        TripRequestResponse tripRequestResponse = (TripRequestResponse) o;
        Intent intent = new Intent(this.activity, SearchForCarActivity.class);
        Integer id = tripRequestResponse.getId();
        // A missing id is sent as 0, so the extra is always present.
        intent.putExtra("id", id != null ? id.intValue() : 0);
        this.activity.startActivity(intent);
    }
}
