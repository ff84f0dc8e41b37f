package app.home;

import android.widget.TextView;

import com.talvato.tarabari.remote.model.ProfileResponse;
import com.talvato.tarabari.view.tripHistory.TripHistoryActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

/**
 * Observes the profile stats and writes hours, kilometres and trip count into their text views.
 */
public final class ProfileStatsObserver<T> implements Observer {
    public final TripHistoryActivity activity;

    public ProfileStatsObserver(TripHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        ProfileResponse profileResponse = (ProfileResponse) obj;
        TextView textView = TripHistoryActivity.getBinding(activity).firstText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTotalHours");
        // The values go through String.valueOf, so a null field shows as the text "null".
        textView.setText(String.valueOf(profileResponse.getHours()));
        TextView textView2 = TripHistoryActivity.getBinding(activity).secondText;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvTotalKilometers");
        textView2.setText(String.valueOf(profileResponse.getTotalKilometers()));
        TextView textView3 = TripHistoryActivity.getBinding(activity).thirdText;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvTotalTrips");
        textView3.setText(String.valueOf(profileResponse.getTripsCount()));
    }
}
