package app.support;

import app.api.TarabariApi;
import app.state.StateViewModel;

import k.z.c.j;

import w.q.s;

/**
 * Holds the submit request's inputs and its success flag.
 */
public final class SupportSubmitViewModel extends StateViewModel {
    /**
     * Sent with the content on each submit.
     */
    public int counter;
    public TarabariApi api;
    public final s<Boolean> submitStatus = new s<>();

    public SupportSubmitViewModel(TarabariApi tarabariApi) {
        j.e(tarabariApi, "tarabariApi");
        this.api = tarabariApi;
    }
}
