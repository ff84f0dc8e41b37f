package com.talvato.tarabari.view.tripHistory;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talvato.tarabari.remote.model.TripResonse;
import com.tarabari724.charter.R;

import java.util.ArrayList;

import app.binding.ScrollFormBinding;
import app.binding.StatusBinding;
import app.home.ApplyDiscountClick;
import app.home.HomeViewModel;
import app.home.ProfileStatsObserver;
import app.home.ProgressDialogCallback;
import app.home.ResultDialogCallback;
import app.home.TripCancelObserver;
import app.home.TripListObserver;
import app.state.LoadingActivity;
import app.trip.history.TripHistoryAdapter;
import app.util.DebouncedClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * Trip history: the profile totals (hours, kilometres, trips) and the user's trips, or the
 * no-result panel. A row's detail card opens the trip detail; for a trip whose driver is chosen
 * the pay card opens the discount sheet and then the payment page, and the cancel card cancels it.
 */
public final class TripHistoryActivity extends LoadingActivity<HomeViewModel> {
    /**
     * Built from Koin on the first getValue() call; NONE takes no lock, so it is read on the main
     * thread only.
     */
    public final Lazy<HomeViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, null));

    /**
     * Set in onCreate; getBinding returns null before then.
     */
    public StatusBinding binding;
    public TripHistoryAdapter adapter;

    @Override
    public HomeViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.activity_trip_history, null, false);
        binding = new StatusBinding((RelativeLayout) view, (LinearLayout) view.findViewById(R.id.ln_no_result),
                (ProgressBar) view.findViewById(R.id.loading), (RecyclerView) view.findViewById(R.id.recycler),
                (TextView) view.findViewById(R.id.tvTotalHours), (TextView) view.findViewById(R.id.tvTotalKilometers),
                (TextView) view.findViewById(R.id.tvTotalTrips));
        // The content view is set before super.onCreate, which looks up R.id.loading.
        setContentView(binding.rootLayout);
        super.onCreate(savedInstanceState);

        // The adapter starts empty. Both listeners are set before it is attached, so no row is
        // shown without them.
        adapter = new TripHistoryAdapter(this, new ArrayList<>());
        // A cancel card shows its progress and cancels the trip; a pay card opens the discount
        // sheet.
        adapter.cancelListener = new ProgressDialogCallback(this);
        adapter.payListener = new ResultDialogCallback(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);

        // This local shadows the viewModel field and holds the resolved instance.
        HomeViewModel viewModel = getViewModel();
        // Both observers use the activity as owner and stop after it is destroyed.
        viewModel.tripsLiveData.observe(this, new TripListObserver<>(this));
        viewModel.profileLiveData.observe(this, new ProfileStatsObserver<>(this));
        // An accepted offer publishes its payment page, which is opened as a link.
        viewModel.messageEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // The link is opened as published. If no app handles it, startActivity throws
                // ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
    }

    /**
     * Static, so code that holds only the activity can reach its binding.
     */
    public static StatusBinding getBinding(TripHistoryActivity activity) {
        return activity.binding;
    }

    /**
     * Shows a row's progress bar in place of the card that started the request.
     */
    public static void showProgress(TripHistoryActivity activity, View progress, View parent) {
        // GONE rather than INVISIBLE, so the card gives up its space to the progress bar.
        parent.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
    }

    /**
     * Hides a row's progress bar and shows its card again.
     */
    public static void hideProgress(TripHistoryActivity activity, View progress, View parent) {
        progress.setVisibility(View.GONE);
        parent.setVisibility(View.VISIBLE);
    }

    /**
     * The cancel card: cancels the trip; TripCancelObserver marks the row user_canceled on
     * success and hides the progress either way.
     */
    public static void showProgressDialog(TripHistoryActivity activity, Object any, View progress, View parent) {
        // The adapter's item must be a TripResonse; anything else throws ClassCastException here.
        TripResonse trip = (TripResonse) any;
        // The progress is shown before the request starts, so the card cannot be tapped again
        // meanwhile.
        showProgress(activity, progress, parent);
        // Each cancel gets its own LiveData and observer, bound to this trip and row.
        activity.getViewModel().cancelTrip(trip.getId()).observe(activity, new TripCancelObserver<>(activity, trip, progress, parent));
    }

    /**
     * The pay card: opens the discount sheet, whose button accepts the offer with or without the
     * code (ApplyDiscountClick).
     */
    public static void showResultDialog(TripHistoryActivity activity, Object any, View progress, View parent) {
        TripResonse trip = (TripResonse) any;
        // Each pay tap inflates a new sheet, so the discount field starts empty every time. The
        // sheet is inflated without a parent.
        ScrollView sheet = (ScrollView) activity.getLayoutInflater().inflate(R.layout.sheet_history_discount, null, false);
        ScrollFormBinding sheetBinding = new ScrollFormBinding(sheet, (CardView) sheet.findViewById(R.id.card_confirm_discount),
                (EditText) sheet.findViewById(R.id.etDiscount), sheet);
        // A new dialog per tap; nothing keeps it after it is dismissed.
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(sheetBinding.rootLayout);
        // ApplyDiscountClick gets the dialog, the row's progress and card views, the sheet and the
        // trip.
        sheetBinding.sendButtonCard.setOnClickListener(new DebouncedClickListener(0,
                new ApplyDiscountClick(activity, dialog, progress, parent, sheetBinding, trip), 1));
        dialog.show();
    }
}
