/*
 * Loads the home screen's trips and profile as soon as the view model is built, and lets the
 * screen cancel trips. The constructor flags loading, then subscribes to getTrips and getProfile
 * on the io scheduler with results on the main thread. Each outcome goes to a consumer object that
 * receives this view model. Both subscriptions join the inherited disposables.
 */
package app.home;

import app.api.TarabariApi;
import app.state.StateViewModel;
import app.util.LiveDataHelper;
import app.util.SingleLiveEvent;
import com.talvato.tarabari.remote.model.ProfileResponse;
import com.talvato.tarabari.remote.model.TripResonse;
import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class HomeViewModel extends StateViewModel {
    public final TarabariApi api;
    public MutableLiveData<ArrayList<TripResonse>> tripsLiveData;
    public MutableLiveData<ProfileResponse> profileLiveData;
    public final SingleLiveEvent<String> messageEvent;

    public HomeViewModel(TarabariApi tarabariApi) {
        tripsLiveData = new MutableLiveData<>();
        profileLiveData = new MutableLiveData<>();
        messageEvent = new SingleLiveEvent<>();
        this.api = tarabariApi;
        // Loading is flagged once per request; the two requests run at the same time and either
        // may finish first.
        LiveDataHelper.postLoading(true, state);
        disposables.add(tarabariApi.getTrips().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TripsResponseConsumer<>(this), new TripsFailureConsumer<>(this)));
        LiveDataHelper.postLoading(true, state);
        disposables.add(tarabariApi.getProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseDataConsumer<>(this), new TripsErrorConsumer<>(this)));
    }

    /**
     * Cancels one trip of the history. The returned live data gets "1" when the server accepts
     * the cancel and "0" when it fails; a failure also reports the error in the view state.
     */
    public final MutableLiveData<String> cancelTrip(int tripId) {
        // A fresh live data is made per call, so each cancel has its own result and an observer of
        // one call never sees another's.
        MutableLiveData<String> resultLiveData = new MutableLiveData<>();
        disposables.add(api.cancelTrip(tripId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConfirmSignalConsumer<>(resultLiveData), new FailureSignalConsumer<>(this, resultLiveData)));
        return resultLiveData;
    }
}
