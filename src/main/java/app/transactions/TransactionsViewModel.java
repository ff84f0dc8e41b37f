package app.transactions;

import com.talvato.tarabari.remote.model.Transaction;

import app.api.TarabariApi;
import app.state.StateViewModel;

import java.util.ArrayList;

import k.z.c.j;

import w.q.s;

/**
 * Holds the transaction list; it sets no request of its own.
 */
public final class TransactionsViewModel extends StateViewModel {
    public TarabariApi api;
    public final s<ArrayList<Transaction>> transactions = new s<>();

    public TransactionsViewModel(TarabariApi tarabariApi) {
        j.e(tarabariApi, "tarabariApi");
        this.api = tarabariApi;
    }
}
