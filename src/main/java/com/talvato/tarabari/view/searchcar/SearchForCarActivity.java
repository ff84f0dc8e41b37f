package com.talvato.tarabari.view.searchcar;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talvato.tarabari.remote.model.TripDetailModel;
import com.tarabari724.charter.R;

import app.binding.TypingBinding;
import app.searchcar.handler.SearchCarErrorHandler;
import app.searchcar.handler.SearchCarFinishListener;
import app.searchcar.handler.SearchCarNoDriverListener;
import app.searchcar.handler.SearchCarSuccessHandler;
import app.searchcar.handler.SearchCarTripDetailListener;
import app.searchcar.handler.SearchCarTripFinishListener;
import app.searchcar.handler.SearchForCarViewModel;
import app.state.LoadingActivity;
import app.state.ViewState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import static com.talvato.tarabari.view.galrodor.GalroDorActivity.required;

/**
 * Waits for a driver's offer for the trip given as int extra "id" (0 when unknown), opened by
 * app.main.TripRequestObserver. An offer for this trip closes it (MyApp opens the offer screen), a
 * "Trip.Timedout" status closes it with a message, and the cancel card cancels the trip.
 */
public final class SearchForCarActivity extends LoadingActivity<SearchForCarViewModel> {
    /**
     * The view model is resolved from Koin on the first getValue() call; its constructor starts
     * listening for offers and statuses and loads the current trip.
     */
    public final Lazy<SearchForCarViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> (SearchForCarViewModel) ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(SearchForCarViewModel.class), null, null));

    /**
     * Assigned in onCreate before the observers are attached.
     */
    public TypingBinding binding;

    @Override
    public SearchForCarViewModel getViewModel() {
        return viewModel.getValue();
    }

    /**
     * Takes the current trip loaded by the view model (SearchCarTripDetailListener). Null (HTTP
     * 404) means the user has no current trip, so there is nothing to wait for and the screen
     * closes; otherwise, when the screen was opened without a trip id, the current trip is the one
     * whose offers close it.
     */
    public static void showCurrentTrip(SearchForCarActivity activity, TripDetailModel trip) {
        if (trip == null) {
            activity.finish();
            return;
        }
        SearchForCarViewModel viewModel = activity.getViewModel();
        // A non-zero id from the intent is kept. Only an unknown id (0) takes the loaded trip's
        // id.
        if (viewModel.tripId == 0) {
            viewModel.tripId = trip.getId();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.activity_search_car, null, false);
        binding = new TypingBinding((ConstraintLayout) view, required(view, R.id.cardCancel), required(view, R.id.imageView6),
                required(view, R.id.progress_circular), required(view, R.id.txt_searchCar));
        setContentView(binding.rootLayout);
        super.onCreate(savedInstanceState);
        SearchForCarViewModel viewModel = getViewModel();
        // Set before the observers below are attached. LiveData delivers only once the activity
        // has started, so showCurrentTrip sees this id.
        viewModel.tripId = getIntent().getIntExtra("id", 0);
        binding.typedText.setTextAutoTyping(getString(R.string.search_car_text));

        // The trip detail, an offer, a timeout and a cancel each have their own observer, all
        // bound to this activity.
        viewModel.tripDetail.observe(this, new SearchCarTripDetailListener<>(this));
        viewModel.offer.observe(this, new SearchCarTripFinishListener<>(this));
        viewModel.timedOut.observe(this, new SearchCarNoDriverListener<>(this));
        viewModel.tripCanceled.observe(this, new SearchCarFinishListener<>(this));

        // Cancelling the trip: SearchCarSuccessHandler sets tripCanceled, which closes the screen.
        binding.progressCard.setOnClickListener(v -> {
            SearchForCarViewModel model = getViewModel();
            // Shows the loading state while the cancel request runs.
            model.state.setValue(new ViewState.Loading(true));
            // tripId is still 0 if the screen opened without an id and the current trip has not
            // loaded yet. The request runs on the io scheduler and answers on the main thread,
            // where setValue must be called. Its disposable is kept in the view model's
            // disposables.
            model.disposables.add(model.tarabariApi.cancelTrip(model.tripId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SearchCarSuccessHandler<>(model), new SearchCarErrorHandler<>(model)));
        });
    }
}
