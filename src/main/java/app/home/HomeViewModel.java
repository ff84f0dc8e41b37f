package app.home;

import app.api.TarabariApi;
import app.state.StateViewModel;
import app.util.LiveDataHelper;
import app.util.SingleLiveEvent;
import com.talvato.tarabari.remote.model.ProfileResponse;
import com.talvato.tarabari.remote.model.TripResonse;
import java.util.ArrayList;

public final class HomeViewModel extends StateViewModel {
    public final TarabariApi api;
    public w.q.s<ArrayList<TripResonse>> tripsLiveData;
    public w.q.s<ProfileResponse> profileLiveData;
    public final SingleLiveEvent<String> messageEvent;

    public HomeViewModel(TarabariApi tarabariApi) {
        tripsLiveData = new w.q.s<>();
        profileLiveData = new w.q.s<>();
        messageEvent = new SingleLiveEvent<>();
        this.api = tarabariApi;
        LiveDataHelper.postLoading(true, state);
        // Loading is posted before each request, so two requests may be in flight at once. Each
        // one's handlers are added to disposables, so they stop together when the view model's
        // subscriptions are cleared.
        disposables.c(tarabariApi.getTrips().e(y.b.s.a.b_4).b(y.b.n.a.a.a()).c(new TripsResponseConsumer<>(this), new TripsFailureConsumer<>(this)));
        LiveDataHelper.postLoading(true, state);
        // The profile request runs in parallel with the trips request, and neither waits for the
        // other, so their results can arrive in any order.
        disposables.c(tarabariApi.getProfile().e(y.b.s.a.b_4).b(y.b.n.a.a.a()).c(new ResponseDataConsumer<>(this), new TripsErrorConsumer<>(this)));
    }
}
