package app.splash.handler;

import com.talvato.tarabari.remote.model.BaseResponse;

import app.state.ViewState;

import w.q.MutableLiveData;

import y.b.q.Consumer;

/**
 * Consumer that ends loading and publishes the profile response data as the version result.
 */
public final class SplashProfileDataHandler<T> implements Consumer {
    public final SplashViewModel viewModel;

    public SplashProfileDataHandler(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override
    public void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        this.viewModel.state.l(new ViewState.Loading(false));
        ((MutableLiveData) this.viewModel.versionResult).l(baseResponse.getData());
    }
}
