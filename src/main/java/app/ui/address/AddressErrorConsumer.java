/*
 * On a failed add-address call, only ends the loading state. No error is posted, and the address
 * list and added event stay unchanged.
 */
package app.ui.address;

import io.reactivex.functions.Consumer;
import app.util.LiveDataHelper;

public final class AddressErrorConsumer<T> implements Consumer<Throwable> {
    public final AddressViewModel viewModel;

    public AddressErrorConsumer(AddressViewModel addressViewModel) {
        this.viewModel = addressViewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        LiveDataHelper.setLoading(false, this.viewModel.state);
    }
}
