/*
 * Serves as the success path of the version request started in SplashViewModel's constructor,
 * which runs the request on the IO scheduler and delivers its result on the main thread.
 */
package app.splash.handler;

import com.talvato.tarabari.remote.model.BaseResponse;

import app.state.ViewState;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Consumer that ends loading and publishes the version response data as the version result.
 */
public final class SplashVersionDataHandler<T> implements Consumer {
    public final SplashViewModel viewModel;

    public SplashVersionDataHandler(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override
    public void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        // Clearing loading here pairs with the Loading(true) that the view model posts before it
        // starts the request.
        this.viewModel.state.postValue(new ViewState.Loading(false));
        ((MutableLiveData) this.viewModel.versionResult).postValue(baseResponse.getData());
    }
}
