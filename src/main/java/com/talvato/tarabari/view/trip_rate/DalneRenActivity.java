package com.talvato.tarabari.view.trip_rate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talvato.tarabari.remote.model.TripDetailModel;
import com.tarabari724.charter.R;

import app.binding.FeedbackSheetBinding;
import app.dalneren.DalneRenObserver;
import app.dalneren.DalneRenViewModel;
import app.state.LoadingActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.java.KoinJavaComponent;

import static com.talvato.tarabari.view.galrodor.GalroDorActivity.required;

/**
 * Rates a finished trip, given as int extra "id": stars and an optional message are sent with
 * DalneRenViewModel.submitRate; DalneRenObserver thanks the user and closes the screen.
 */
public final class DalneRenActivity extends LoadingActivity<DalneRenViewModel> {
    /**
     * The view model is resolved from Koin on the first getValue() call.
     */
    public final Lazy<DalneRenViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> (DalneRenViewModel) ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(DalneRenViewModel.class), null, null));

    /**
     * Set in onCreate; null until then.
     */
    public FeedbackSheetBinding binding;

    // FeedbackSheetBinding does not keep the stars, so they are held here.
    public RatingBar ratingBar;

    @Override
    public DalneRenViewModel getViewModel() {
        return viewModel.getValue();
    }

    /**
     * Opens the rating of a trip that has just finished (the main screen's "Trip.Finished"
     * status), from the application context; without a trip nothing opens.
     */
    public static void start(TripDetailModel trip) {
        // With no trip there is no id to rate.
        if (trip == null) {
            return;
        }
        // The application context is used, since no activity is at hand here.
        Context context = KoinJavaComponent.get(Context.class);
        Intent intent = new Intent(context, DalneRenActivity.class);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK; without
        // it startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // onCreate reads this with getIntExtra, so the id must arrive as an int extra.
        intent.putExtra("id", trip.getId());
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.activity_rate_trip, null, false);
        ProgressBar pbStars = required(view, R.id.pbStars);
        ratingBar = required(view, R.id.ratingBar);
        binding = new FeedbackSheetBinding((ConstraintLayout) view, required(view, R.id.card), required(view, R.id.etFeedback),
                required(view, R.id.ivIcon), pbStars, ratingBar, required(view, R.id.tvStarsText), required(view, R.id.tvSubtitle));
        // The content view is set before super.onCreate, so LoadingActivity finds its views.
        setContentView(binding.rootView);
        super.onCreate(savedInstanceState);
        // The layout has no R.id.loading: pbStars shows the loading state.
        setLoadingView(pbStars);
        DalneRenViewModel viewModel = getViewModel();
        // A missing extra gives trip id 0.
        viewModel.tripId = getIntent().getIntExtra("id", 0);
        viewModel.resultLiveData.observe(this, new DalneRenObserver<>(this));
        // The rating is cut down to an int, so 3.5 stars is sent as 3. An empty message is sent as
        // an empty string.
        binding.card.setOnClickListener(v ->
                getViewModel().submitRate((int) ratingBar.getRating(), binding.etFeedback.getText().toString()));
    }
}
