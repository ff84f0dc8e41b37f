package app.transactions;

import com.talvato.tarabari.remote.model.Transaction;

import app.api.TarabariApi;
import app.state.StateViewModel;
import app.state.ViewState;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the transaction list; the screen starts its request with loadTransactions.
 */
public final class TransactionsViewModel extends StateViewModel {
    public TarabariApi api;
    public final MutableLiveData<ArrayList<Transaction>> transactions = new MutableLiveData<>();

    public TransactionsViewModel(TarabariApi tarabariApi) {
        Intrinsics.checkNotNullParameter(tarabariApi, "tarabariApi");
        this.api = tarabariApi;
    }

    /**
     * Asks the server for the transactions; the answer reaches transactions, an error the state.
     */
    public final void loadTransactions() {
        this.state.postValue(new ViewState.Loading(true));
        this.disposables.add(this.api.getTransactions().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionsSuccessConsumer<>(this), new TransactionsErrorConsumer<>(this)));
    }
}
