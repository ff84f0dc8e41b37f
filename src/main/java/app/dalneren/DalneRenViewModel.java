package app.dalneren;

import c0.h0;

import app.api.TarabariApi;
import app.state.StateViewModel;
import app.state.ViewState;
import app.util.LiveDataHelper;

import com.talvato.tarabari.remote.model.BaseResponse;

import d.g.d.k_2;

import f0.c0_2;

import k.e0.j;

import w.q.s;

public final class DalneRenViewModel extends StateViewModel {

    public TarabariApi api;

    public int tripId;

    public final s<Boolean> resultLiveData;

    /**
     * A null or blank message is sent as null, so the server never receives an empty comment.
     */
    public final void submitRate(int rate, String message) {
        String msg = null;
        if (message != null) {
            if (!j.j(message))
                msg = message;
        }
        LiveDataHelper.postLoading(true, state);
        disposables.c(api.rateTrip(this.tripId, rate, msg).e(y.b.s.a.b_4).b(y.b.n.a.a.a()).c(new y.b.q.b() {

            @Override
            public void accept(Object o) {
                BaseResponse response = (BaseResponse) o;
                // Loading is not reset on this path; the result observer is expected to close the
                // screen.
                resultLiveData.l(Boolean.TRUE);
            }
        }, new y.b.q.b() {

            @Override
            public void accept(Object it) {
                // Only HTTP errors carry a body worth parsing. Any other throwable, such as a
                // network failure, falls through to the generic message.
                f0.j httpException = it instanceof f0.j ? (f0.j) it : null;
                LiveDataHelper.postLoading(false, state);
                if (httpException != null) {
                    c0_2 response = httpException.h;
                    h0 errorBody;
                    String errorJsonString = response != null && (errorBody = response.c) != null ? errorBody.g() : null;

                    // If the body is null or not valid JSON, the parse throws or yields null, and
                    // the catch then shows the generic message.
                    try {
                        k_2 gson = new k_2();
                        BaseResponse errorResponse = (BaseResponse) gson.c(errorJsonString, BaseResponse.class);
                        state.l(new ViewState.Error(errorResponse.getMessage()));
                    } catch (Exception e) {

                        state.l(new ViewState.Error("خطایی رخ داده است"));

                    }

                } else {

                    state.l(new ViewState.Error("خطایی رخ داده است"));

                }

            }
        }));
    }

    public DalneRenViewModel(TarabariApi tarabariApi) {
        this.api = tarabariApi;
        this.resultLiveData = new s<>();
    }

}
