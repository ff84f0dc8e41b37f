/*
 * Receives the transactions answer on the main thread and posts Loading(false) straight to the
 * state. It logs the data at debug level and hands a non-null list to the view model's
 * transactions LiveData, which TransactionsObserver renders.
 */
package app.transactions;

import android.util.Log;

import com.talvato.tarabari.remote.model.BaseResponse;
import com.talvato.tarabari.remote.model.Transaction;

import java.util.ArrayList;

import app.state.ViewState;

import androidx.lifecycle.MutableLiveData;

/**
 * Clears loading and publishes the transaction list; an answer without one publishes nothing.
 */
public final class TransactionsSuccessConsumer<T> implements io.reactivex.functions.Consumer {
    public final TransactionsViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        BaseResponse response = (BaseResponse) obj;
        // Loading is cleared before the data check, so an answer without data still ends the
        // loading state.
        this.viewModel.state.postValue(new ViewState.Loading(false));
        Log.d("TAG", "transactionssssssssssssssss: " + ((ArrayList<Transaction>) response.getData()) + "");
        // The raw MutableLiveData cast lets the untyped getData result go to postValue without a
        // compile-time type check.
        if (response.getData() != null) {
            ((MutableLiveData) this.viewModel.transactions).postValue(response.getData());
        }
    }

    public TransactionsSuccessConsumer(TransactionsViewModel transactionsViewModel) {
        this.viewModel = transactionsViewModel;
    }
}
