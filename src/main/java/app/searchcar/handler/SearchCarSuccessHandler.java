package app.searchcar.handler;

import app.state.ViewState;

import io.reactivex.functions.Consumer;

/**
 * Consumer that ends loading and sets tripCanceled to true for any successful result; the result
 * itself is ignored.
 */
public final class SearchCarSuccessHandler<T> implements Consumer<Object> {
    public final SearchForCarViewModel viewModel;

    public SearchCarSuccessHandler(SearchForCarViewModel searchForCarViewModel) {
        this.viewModel = searchForCarViewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.state.postValue(new ViewState.Loading(false));
        this.viewModel.tripCanceled.postValue(Boolean.TRUE);
    }
}
