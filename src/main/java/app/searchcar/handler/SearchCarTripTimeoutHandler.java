/*
 * Watches trip status strings from the messaging manager and raises the timedOut event only for
 * the exact status Trip.Timedout; every other status, null included, is ignored.
 */
package app.searchcar.handler;

import io.reactivex.functions.Consumer;

public final class SearchCarTripTimeoutHandler<T> implements Consumer {
    public final SearchForCarViewModel viewModel;

    public SearchCarTripTimeoutHandler(SearchForCarViewModel searchForCarViewModel) {
        this.viewModel = searchForCarViewModel;
    }

    @Override
    public void accept(Object obj) {
        String status = (String) obj;
        if ("Trip.Timedout".equals(status)) {
            this.viewModel.timedOut.postValue(Boolean.TRUE);
        }
    }
}
