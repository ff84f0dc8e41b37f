package app.galrodor;

import io.reactivex.functions.Consumer;

import app.util.LiveDataHelper;

/**
 * Ends the loading state and then sets tripCanceled to true, which closes the screen with the
 * trip-canceled toast.
 */
public final class LoadingCompleteConsumer<T> implements Consumer<Object> {
    public final GalroDorViewModel viewModel;

    public LoadingCompleteConsumer(GalroDorViewModel galroDorViewModel) {
        this.viewModel = galroDorViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        LiveDataHelper.setLoading(false, this.viewModel.state);
        this.viewModel.tripCanceled.postValue(Boolean.TRUE);
    }
}
