/*
 * Observer that fills the activity's three stat text views from each ProfileResponse: hours in the
 * first, total kilometers in the second and trip count in the third. It fetches the binding again
 * through the activity's static accessor for each view. Each value is turned into text with
 * String.valueOf, with no unit or formatting added.
 */
package app.home;

import android.widget.TextView;

import com.talvato.tarabari.remote.model.ProfileResponse;
import com.talvato.tarabari.view.tripHistory.TripHistoryActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class ProfileStatsObserver<T> implements Observer {
    public final TripHistoryActivity activity;

    public ProfileStatsObserver(TripHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        // A null response fails at the first getter, before any view changes.
        ProfileResponse profileResponse = (ProfileResponse) obj;
        TextView tvTotalHours = TripHistoryActivity.getBinding(activity).firstText;
        Intrinsics.checkNotNullExpressionValue(tvTotalHours, "binding.tvTotalHours");
        // The value is shown exactly as String.valueOf prints it, with no rounding or suffix.
        tvTotalHours.setText(String.valueOf(profileResponse.getHours()));
        TextView tvTotalKilometers = TripHistoryActivity.getBinding(activity).secondText;
        Intrinsics.checkNotNullExpressionValue(tvTotalKilometers, "binding.tvTotalKilometers");
        tvTotalKilometers.setText(String.valueOf(profileResponse.getTotalKilometers()));
        TextView tvTotalTrips = TripHistoryActivity.getBinding(activity).thirdText;
        Intrinsics.checkNotNullExpressionValue(tvTotalTrips, "binding.tvTotalTrips");
        tvTotalTrips.setText(String.valueOf(profileResponse.getTripsCount()));
    }
}
