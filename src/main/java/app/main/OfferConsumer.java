package app.main;

import com.talvato.tarabari.remote.model.OfferResponse;

public final class OfferConsumer<T> implements y.b.q.b {
    public final MainViewModel viewModel;

    public OfferConsumer(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        OfferResponse response = (OfferResponse) o;
        this.viewModel.offerResult.l(response);
    }
}
