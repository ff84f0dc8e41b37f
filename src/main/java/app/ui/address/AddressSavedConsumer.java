/*
 * Success path of adding an address. It starts a fresh address load, which sets and clears the
 * loading state itself, then fires addedEvent with true.
 */
package app.ui.address;

import com.talvato.tarabari.remote.model.BaseResponse;

import io.reactivex.functions.Consumer;

public final class AddressSavedConsumer<T> implements Consumer<BaseResponse<Object>> {
    public final AddressViewModel viewModel;

    public AddressSavedConsumer(AddressViewModel addressViewModel) {
        this.viewModel = addressViewModel;
    }

    @Override
    public void accept(BaseResponse<Object> baseResponse) {
        this.viewModel.loadAddresses();
        this.viewModel.addedEvent.postValue(Boolean.TRUE);
    }
}
