/*
 * Success path of deleting an address. It ends loading and posts the server's message into the
 * LiveData that deleteAddress returned to its caller.
 */
package app.ui.address;

import com.talvato.tarabari.remote.model.BaseResponse;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;
import app.util.LiveDataHelper;

public final class MessageConsumer<T> implements Consumer<BaseResponse<Object>> {
    public final AddressViewModel viewModel;
    /**
     * Raw-typed; here it only ever receives the response's message.
     */
    public final MutableLiveData message;

    public MessageConsumer(AddressViewModel addressViewModel, MutableLiveData liveData) {
        this.viewModel = addressViewModel;
        this.message = liveData;
    }

    @Override
    public void accept(BaseResponse<Object> baseResponse) {
        LiveDataHelper.setLoading(false, this.viewModel.state);
        this.message.postValue(baseResponse.getMessage());
    }
}
