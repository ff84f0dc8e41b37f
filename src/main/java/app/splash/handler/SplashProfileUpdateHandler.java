/*
 * Handles a successful profile request by clearing loading, logging the profile data at debug
 * level, and setting the LiveData passed in by loadProfile to true, so the caller learns that the
 * profile has arrived.
 */
package app.splash.handler;

import android.util.Log;

import com.talvato.tarabari.remote.model.BaseResponse;
import com.talvato.tarabari.remote.model.ProfileResponse;

import app.state.ViewState;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

public final class SplashProfileUpdateHandler<T> implements Consumer {
    public final SplashViewModel viewModel;
    public final MutableLiveData profileLoaded;

    public SplashProfileUpdateHandler(SplashViewModel splashViewModel, MutableLiveData mutableLiveData) {
        this.viewModel = splashViewModel;
        this.profileLoaded = mutableLiveData;
    }

    @Override
    public void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        this.viewModel.state.postValue(new ViewState.Loading(false));
        StringBuilder sb = new StringBuilder();
        sb.append("transactionssssssssssssssss: ");
        // The data is used only for the log line, but the cast still throws ClassCastException if
        // it is anything other than a ProfileResponse or null.
        ProfileResponse data = (ProfileResponse) baseResponse.getData();
        sb.append(data);
        Log.d("TAG", sb.toString());
        this.profileLoaded.postValue(Boolean.TRUE);
    }
}
