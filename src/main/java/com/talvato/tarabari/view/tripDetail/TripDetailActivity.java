package com.talvato.tarabari.view.tripDetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.binding.TripDetailBinding;
import app.state.LoadingActivity;
import app.tripdetail.FinishActivityListener;
import app.tripdetail.PassengerNameMapper;
import app.tripdetail.TripDetailObserver;
import app.tripdetail.TripDetailViewModel;
import app.tripdetail.TripLoadErrorConsumer;
import app.tripdetail.TripLoadSuccessConsumer;
import app.util.LiveDataHelper;

import com.talvato.tarabari.remote.model.TripDetailDriver;
import com.talvato.tarabari.remote.model.TripDetailDriverCar;
import com.talvato.tarabari.view.chat.ChatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * One trip's details, for the trip id given as int extra "id" (trip history, the main screen's
 * trip card): the trip is loaded with TarabariApi.getTrip and shown by TripDetailObserver, which
 * also shows the call button when the trip is paid.
 */
public final class TripDetailActivity extends LoadingActivity<TripDetailViewModel> {
    /**
     * The view model is resolved from Koin on the first getValue() call.
     */
    public final Lazy<TripDetailViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> (TripDetailViewModel) ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(TripDetailViewModel.class), null, null));

    public TripDetailBinding binding;

    @Override
    public TripDetailViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = TripDetailBinding.inflate(getLayoutInflater());
        // The content view is set before super.onCreate, as on the other LoadingActivity screens.
        setContentView(binding.rootView);
        super.onCreate(savedInstanceState);
        TripDetailViewModel viewModel = getViewModel();
        // A missing extra gives trip id 0, which is passed to getTrip as it is.
        viewModel.tripId = getIntent().getIntExtra("id", 0);
        binding.backIv.setOnClickListener(new FinishActivityListener(this));
        viewModel.tripLiveData.observe(this, new TripDetailObserver(this));
        // The driver's name opens the chat with the driver of the shown trip.
        binding.tvDriverName.setOnClickListener(view -> {
            // The trip is read from tripLiveData on every click, so the chat always gets the
            // latest loaded trip.
            TripDetailDriver driver = viewModel.tripLiveData.getValue().getDriver();
            // Only the first car is used. With a null or empty car list, model and plateLicence go
            // as null extras.
            TripDetailDriverCar car = driver.getCars() == null || driver.getCars().isEmpty() ? null : driver.getCars().get(0);
            // tripId comes from the loaded trip, not from viewModel.tripId.
            startActivity(new Intent(this, ChatActivity.class).putExtra("tripId", viewModel.tripLiveData.getValue().getId())
                    .putExtra("name", driver.getName()).putExtra("model", car == null ? null : car.getModel())
                    .putExtra("plateLicence", car == null ? null : car.getPlateLicence())
                    .putExtra("image", driver.getPhoto() == null ? null : driver.getPhoto().getUrl()));
        });

        // PassengerNameMapper fills in the passenger's name; both consumers clear the loading.
        LiveDataHelper.setLoading(true, viewModel.state);
        // getTrip and PassengerNameMapper run on the io scheduler, and the consumers run on the
        // main thread. The subscription is kept in disposables, so disposing them stops it.
        viewModel.disposables.add(viewModel.api.getTrip(viewModel.tripId).subscribeOn(Schedulers.io())
                .map(new PassengerNameMapper<>(viewModel))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TripLoadSuccessConsumer<>(viewModel), new TripLoadErrorConsumer<>(viewModel)));
    }

    /**
     * Opens the dialer with the driver's number (CallDriverListener).
     */
    public static void callPhoneNumber(TripDetailActivity activity, String phoneNumber) {
        // ACTION_DIAL only fills in the dialer and places no call, so no CALL_PHONE permission is
        // needed.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }
}
