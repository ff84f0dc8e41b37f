/*
 * Holds what the submit screen shares with its listeners: the API, the counter sent with each
 * submit, and submitStatus, which SubmitSuccessConsumer sets to true.
 */
package app.support;

import app.api.TarabariApi;
import app.state.StateViewModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public final class SupportSubmitViewModel extends StateViewModel {
    public int counter;
    public TarabariApi api;
    public final MutableLiveData<Boolean> submitStatus = new MutableLiveData<>();

    public SupportSubmitViewModel(TarabariApi tarabariApi) {
        Intrinsics.checkNotNullParameter(tarabariApi, "tarabariApi");
        this.api = tarabariApi;
    }
}
