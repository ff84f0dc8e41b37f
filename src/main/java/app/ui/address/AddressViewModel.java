package app.ui.address;

import com.talvato.tarabari.remote.model.AddressModel;
import com.talvato.tarabari.remote.model.BaseResponse;

import app.api.TarabariApi;
import app.state.StateViewModel;

import java.util.ArrayList;

import w.q.MutableLiveData;

import y.b.n.a.AndroidSchedulers;
import y.b.o.Disposable;
import y.b.q.Consumer;
import y.b.s.Schedulers;
import app.util.LiveDataHelper;

/**
 * Holds the address list and the "added" event. The list loads at construction.
 */
public final class AddressViewModel extends StateViewModel {
    public TarabariApi api;
    public final MutableLiveData<ArrayList<AddressModel>> addresses;
    public final MutableLiveData<Boolean> addedEvent;

    public AddressViewModel(TarabariApi tarabariApi) {
        this.api = tarabariApi;
        this.addresses = new MutableLiveData<>();
        this.addedEvent = new MutableLiveData<>();
        loadAddresses();
    }

    /**
     * Each call adds a new subscription to the disposables. Repeated calls do not cancel earlier
     * requests.
     */
    public final void loadAddresses() {
        LiveDataHelper.setLoading(true, this.state);
        Disposable disposable = this.api.getAddresses().e(Schedulers.b_4).b(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse<ArrayList<AddressModel>>>() {

            @Override
            public void accept(BaseResponse<ArrayList<AddressModel>> baseResponse) {
                ArrayList<AddressModel> data = baseResponse.getData();
                // When the response data is null, loading is never cleared and the list is not
                // updated.
                if (data != null) {
                    LiveDataHelper.setLoading(false, AddressViewModel.this.state);
                    AddressViewModel.this.addresses.l(data);
                }
            }
        }, new Consumer<Throwable>() {

            @Override
            public void accept(Throwable th) {
                LiveDataHelper.setLoading(false, AddressViewModel.this.state);
            }
        });
        this.disposables.c(disposable);
    }
}
