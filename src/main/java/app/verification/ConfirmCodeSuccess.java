/*
 * Handles a successful verification-code check and turns loading off. When the response data holds
 * a user, it stores the access token in AppSession and in the session store, then saves the user
 * and the refresh token. It then posts to loginLiveData whether the user lacks a full name.
 * Without data or a user, only the loading change happens and no login event fires.
 */
package app.verification;

import io.reactivex.functions.Consumer;

import com.talvato.tarabari.remote.model.BaseResponse;
import com.talvato.tarabari.remote.model.ConfirmCodeResponse;
import com.talvato.tarabari.remote.model.User;

import app.prefs.SessionStore;
import app.resources.AppSession;
import app.state.ViewState;

public final class ConfirmCodeSuccess<T> implements Consumer {
    @Override
    public void accept(Object value) {
        BaseResponse response = (BaseResponse) value;

      viewModel.state.postValue(new ViewState.Loading(false));
        ConfirmCodeResponse data = (ConfirmCodeResponse) response.getData();
        if (data != null) {
            User user = data.getUser();
            if (user != null) {
                ConfirmCodeResponse tokenData = (ConfirmCodeResponse) response.getData();
                String token = tokenData != null ? tokenData.getToken() : null;
                if (token == null) {
                    token = "";
                }

                // A missing token is stored as an empty string, both in memory here and in the
                // session store below.
                AppSession.token = token;
                viewModel.prefRepository.saveUser(user);

                SessionStore sessionStore = viewModel.prefRepository;
                tokenData = (ConfirmCodeResponse) response.getData();
                token = tokenData != null ? tokenData.getToken() : null;
                if (token == null) {
                    token = "";
                }

                sessionStore.saveToken(token);

                SessionStore sessionStoreRepository = viewModel.prefRepository;
                ConfirmCodeResponse refreshData = (ConfirmCodeResponse) response.getData();
                String refreshToken = refreshData != null ? refreshData.getRefreshToken() : null;
                if (refreshToken == null) {
                    refreshToken = "";
                }

                // The refresh token goes straight into the store's prefs under the key
                // refresh_token, not through a save method.
                sessionStoreRepository.prefs.putString("refresh_token", refreshToken);

                // a user without a full name still has to register
                String fullName = user.getFullName();
                // An empty or null name posts TRUE; any other name posts FALSE.
                if (fullName == null || fullName.length() == 0) {
                    viewModel.loginLiveData.postValue(Boolean.TRUE);
                } else {
                    viewModel.loginLiveData.postValue(Boolean.FALSE);
                }
            }
        }
    }


    public ConfirmCodeSuccess(SecondVerificationViewModel viewModel){
        this.viewModel = viewModel;
    }
    public final SecondVerificationViewModel viewModel;
}
