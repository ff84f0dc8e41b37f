/*
 * Holds the mobile-number step's API, its one-shot result event and the entered number, which
 * NavigateToCodeObserver passes to the code screen as the mobile extra.
 */
package app.verification;

import app.api.TarabariApi;
import app.state.StateViewModel;
import app.util.SingleLiveEvent;

public final class FirstVerificationViewModel extends StateViewModel {
    public TarabariApi api;
    public SingleLiveEvent<Boolean> resultLiveData;
    public String mobileNumber ;
    public FirstVerificationViewModel(TarabariApi tarabariApi) {

        api =  tarabariApi;
        resultLiveData =  new SingleLiveEvent<>();
        mobileNumber =  "";

    }

}
