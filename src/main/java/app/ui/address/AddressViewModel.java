/*
 * Holds the address screen's data and runs its API calls. It loads the user's addresses on
 * creation and after each successful add, and it also adds and deletes addresses. Each call sets
 * the inherited loading state before subscribing and clears it in both its success and error
 * consumers. Subscriptions go into the inherited disposables. Results reach the UI through the
 * addresses and addedEvent LiveData or, for a delete, through a LiveData created for that call.
 */
package app.ui.address;

import com.talvato.tarabari.remote.model.AddressModel;
import com.talvato.tarabari.remote.model.BaseResponse;

import app.api.TarabariApi;
import app.state.StateViewModel;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import app.util.LiveDataHelper;

public final class AddressViewModel extends StateViewModel {
    public TarabariApi api;
    public final MutableLiveData<ArrayList<AddressModel>> addresses;
    public final MutableLiveData<Boolean> addedEvent;

    public AddressViewModel(TarabariApi tarabariApi) {
        this.api = tarabariApi;
        this.addresses = new MutableLiveData<>();
        this.addedEvent = new MutableLiveData<>();
        // Loading starts in the constructor, so the first fetch is already running before any
        // observer attaches. LiveData still hands the latest list to observers that attach later.
        loadAddresses();
    }

    public final void loadAddresses() {
        LiveDataHelper.setLoading(true, this.state);
        this.disposables.add(this.api.getAddresses().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse<ArrayList<AddressModel>>>() {

            @Override
            public void accept(BaseResponse<ArrayList<AddressModel>> baseResponse) {
                ArrayList<AddressModel> data = baseResponse.getData();
                LiveDataHelper.setLoading(false, AddressViewModel.this.state);
                // When the response data is null, the list is not updated.
                if (data != null) {
                    AddressViewModel.this.addresses.postValue(data);
                }
            }
        }, new Consumer<Throwable>() {

            @Override
            public void accept(Throwable throwable) {
                LiveDataHelper.setLoading(false, AddressViewModel.this.state);
            }
        }));
    }

    /**
     * Saves an address picked on the main screen; on success the list reloads and addedEvent
     * fires, on failure loading only ends.
     */
    public final void addAddress(String title, String address, String description, int plaque, int unit,
            double latitude, double longitude) {
        LiveDataHelper.setLoading(true, this.state);
        // This error consumer only clears loading, whereas a failed delete also posts an error
        // message to state.
        this.disposables.add(this.api.addAddress(title, address, description, plaque, unit, latitude, longitude)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddressSavedConsumer<>(this), new AddressErrorConsumer<>(this)));
    }

    /**
     * Deletes an address; the returned LiveData gets the server's message on success, a failure
     * goes to state as an error.
     */
    public final MutableLiveData<String> deleteAddress(int id) {
        // A new LiveData per call means each delete's message reaches only the observer of that
        // call.
        MutableLiveData<String> message = new MutableLiveData<>();
        LiveDataHelper.setLoading(true, this.state);
        this.disposables.add(this.api.deleteAddress(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MessageConsumer<>(this, message), new ErrorMessageConsumer<>(this)));
        return message;
    }
}
