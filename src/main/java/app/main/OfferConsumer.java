/*
 * Receives each OfferResponse from the trip manager's offer subject, as subscribed in
 * MainViewModel's constructor, and publishes it on offerResult.
 */
package app.main;

import com.talvato.tarabari.remote.model.OfferResponse;
import io.reactivex.functions.Consumer;

public final class OfferConsumer<T> implements Consumer {
    public final MainViewModel viewModel;

    public OfferConsumer(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        OfferResponse response = (OfferResponse) o;
        this.viewModel.offerResult.postValue(response);
    }
}
