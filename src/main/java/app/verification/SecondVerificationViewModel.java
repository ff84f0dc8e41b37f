/*
 * Shared state of the code-entry step. GetCodeSuccess posts to registerLiveData.
 * ConfirmCodeSuccess saves the session through prefRepository and posts to loginLiveData. The
 * error consumers post to the inherited state.
 */
package app.verification;

import app.prefs.SessionStore;
import app.api.TarabariApi;
import app.state.StateViewModel;
import app.util.SingleLiveEvent;

public final class SecondVerificationViewModel extends StateViewModel {

    /**
     * ConfirmCodeSuccess also writes the refresh token directly through this store's prefs.
     */
    public final SessionStore prefRepository;

    public TarabariApi api;

    public SingleLiveEvent<Boolean> registerLiveData;
    public SingleLiveEvent<Boolean> loginLiveData;
    public String code;
    /**
     * The mobile number the code was sent to; set from the code screen's "mobile" extra.
     */
    public String mobile = "";

    public SecondVerificationViewModel(TarabariApi tarabariApi, SessionStore prefRepository) {

      this.api = tarabariApi;
      this.prefRepository = prefRepository;
      this.registerLiveData = new SingleLiveEvent<>();
      this.loginLiveData = new SingleLiveEvent<>();
      this.code = "";


    }

}
