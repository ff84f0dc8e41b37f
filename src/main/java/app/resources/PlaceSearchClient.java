package app.resources;

import com.talvato.tarabari.remote.model.OfferResponse;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.TarabariApi;
import app.mqtt.TripMqttManager;
import app.prefs.SessionStore;
import app.state.StateViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * App-wide view model that MyApp resolves once: it carries every offer that arrives over MQTT, so
 * the offer screen can be opened whatever screen is showing. (The name is the one the app's code
 * gives it; it searches no places.)
 */
public final class PlaceSearchClient extends StateViewModel {
    public final TarabariApi tarabariApi;
    public final SessionStore prefRepository;
    public final TripMqttManager mqttManager;
    /**
     * Public and mutable; getOffers exposes the same object typed as read-only LiveData.
     */
    public final MutableLiveData<OfferResponse> offers = new MutableLiveData<>();

    public PlaceSearchClient(TarabariApi tarabariApi, SessionStore prefRepository, TripMqttManager mqttManager) {
        this.tarabariApi = tarabariApi;
        this.prefRepository = prefRepository;
        // Must be assigned before the subscription below, which reads offerSubject through this
        // field. That subscription is added to the inherited disposables.
        this.mqttManager = mqttManager;
        // The subscription work runs on a background scheduler, and each offer is delivered on
        // the main thread, where the LiveData is set directly.
        this.disposables.add(this.mqttManager.offerSubject
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OfferResponse>() {
                    @Override
                    public void accept(OfferResponse offer) {
                        // setValue throws when called off the main thread. The main-thread
                        // delivery above is what allows it here instead of postValue.
                        offers.setValue(offer);
                    }
                }));
    }

    /** Each offer received over MQTT, on the main thread. */
    public LiveData<OfferResponse> getOffers() {
        return offers;
    }
}
