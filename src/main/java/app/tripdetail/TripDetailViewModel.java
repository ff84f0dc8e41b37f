/*
 * View model for the trip detail screen. It holds the API, the session store, a LiveData for the
 * loaded trip and the user, which it reads from the store once when it is built.
 */
package app.tripdetail;

import com.talvato.tarabari.remote.model.TripDetailModel;
import com.talvato.tarabari.remote.model.User;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import app.state.StateViewModel;

import app.prefs.SessionStore;

import app.api.TarabariApi;

public final class TripDetailViewModel extends StateViewModel {
    /**
     * Starts at 0 until a caller assigns the trip to load.
     */
    public int tripId;
    public TarabariApi api;
    public final SessionStore prefs;
    public final MutableLiveData<TripDetailModel> tripLiveData;
    public User user;

    public TripDetailViewModel(TarabariApi tarabariApi, SessionStore prefRepository) {
        Intrinsics.checkNotNullParameter(tarabariApi, "tarabariApi");
        Intrinsics.checkNotNullParameter(prefRepository, "prefRepository");
        api = tarabariApi;
        prefs = prefRepository;
        tripLiveData = new MutableLiveData<>();
        // Read once here, so later changes to the stored user are not seen by PassengerNameMapper.
        user = prefs.getUser();
    }
}
