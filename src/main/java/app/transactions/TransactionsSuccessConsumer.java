package app.transactions;

import android.util.Log;

import com.talvato.tarabari.remote.model.BaseResponse;
import com.talvato.tarabari.remote.model.Transaction;

import java.util.ArrayList;

import app.state.ViewState;

import w.q.s;

/**
 * Clears loading and publishes the transaction list as returned, possibly null.
 */
public final class TransactionsSuccessConsumer<T> implements y.b.q.b {
    public final TransactionsViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        BaseResponse response = (BaseResponse) obj;
        this.viewModel.state.l(new ViewState.Loading(false));
        Log.d("TAG", "transactionssssssssssssssss: " + ((ArrayList<Transaction>) response.getData()) + "");
        ((s) this.viewModel.transactions).l(response.getData());
    }

    public TransactionsSuccessConsumer(TransactionsViewModel transactionsViewModel) {
        this.viewModel = transactionsViewModel;
    }
}
