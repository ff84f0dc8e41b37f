/*
 * Holds the search-for-car screen's state and wires three sources into it when it is constructed.
 * Offers and status strings from the trip messaging manager feed offer and timedOut through their
 * handlers. A current-trip request feeds tripDetail on success and an Error state on failure. All
 * three subscriptions run on the IO scheduler, deliver on the main thread, and are kept in
 * disposables.
 */
package app.searchcar.handler;

import com.talvato.tarabari.remote.model.OfferResponse;
import com.talvato.tarabari.remote.model.TripDetailModel;

import app.prefs.SessionStore;

import app.api.TarabariApi;

import app.mqtt.TripMqttManager;

import app.state.StateViewModel;
import app.state.ViewState;

import app.util.SingleLiveEvent;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class SearchForCarViewModel extends StateViewModel {
    public final MutableLiveData<Boolean> tripCanceled;
    public final TripMqttManager mqttManager;
    public MutableLiveData<OfferResponse> offer = new MutableLiveData<>();
    public final MutableLiveData<TripDetailModel> tripDetail = new MutableLiveData<>();
    public final SingleLiveEvent<Boolean> timedOut = new SingleLiveEvent<>();
    /**
     * Not assigned in this class, so it holds 0 until set from outside; the trip-finish listener
     * compares incoming offers against it.
     */
    public int tripId;
    public TarabariApi tarabariApi;

    public SearchForCarViewModel(TarabariApi tarabariApi, SessionStore prefRepository, TripMqttManager mqttManager) {
        this.tarabariApi = tarabariApi;
        this.mqttManager = mqttManager;
        this.tripCanceled = new MutableLiveData<>();
        this.disposables.add(this.mqttManager.offerSubject
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchCarOfferHandler<>(this)));

        this.disposables.add(this.mqttManager.statusSubject
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchCarTripTimeoutHandler<>(this))
        );

        // Loading is turned on before the trip request starts; the trip data handler or the
        // current-trip error handler turns it off again.
        this.state.postValue(new ViewState.Loading(true));

        this.disposables.add(
                this.tarabariApi.getCurrentTrip()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SearchCarTripDataHandler<>(this), new SearchCarCurrentTripErrorHandler<>(this)));
    }

}
