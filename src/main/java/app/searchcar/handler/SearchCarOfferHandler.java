/*
 * Forwards each offer from the trip messaging manager's offer stream into the view model's offer
 * LiveData, where the screen's observers pick it up.
 */
package app.searchcar.handler;

import com.talvato.tarabari.remote.model.OfferResponse;

import io.reactivex.functions.Consumer;

public final class SearchCarOfferHandler<T> implements Consumer {
    public final SearchForCarViewModel viewModel;

    public SearchCarOfferHandler(SearchForCarViewModel searchForCarViewModel) {
        this.viewModel = searchForCarViewModel;
    }

    @Override
    public void accept(Object obj) {
        OfferResponse offerResponse = (OfferResponse) obj;
        this.viewModel.offer.postValue(offerResponse);
    }
}
