package com.talvato.tarabari.view.transactions;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tarabari724.charter.R;

import app.binding.ShopListBinding;
import app.state.LoadingActivity;
import app.transactions.TransactionsObserver;
import app.transactions.TransactionsViewModel;
import app.trip.history.TransactionAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * Wallet transactions: each with its Persian date and time, amount, reason and type colour, or the
 * no-result panel.
 */
public final class TransactionsActivity extends LoadingActivity<TransactionsViewModel> {
    /**
     * Built from Koin on the first getValue() call; NONE takes no lock, so it is read on the main
     * thread only.
     */
    public final Lazy<TransactionsViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(TransactionsViewModel.class), null, null));

    public ShopListBinding binding;
    /**
     * One adapter per activity instance. It is built with the field and attached in onCreate.
     */
    public final TransactionAdapter adapter = new TransactionAdapter();

    @Override
    public TransactionsViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.activity_transactions, null, false);
        binding = new ShopListBinding((LinearLayout) view, (LinearLayout) view.findViewById(R.id.ln_no_result),
                (RecyclerView) view.findViewById(R.id.recycler));
        // The content view is set before super.onCreate, which looks up R.id.loading.
        setContentView(binding.rootLayout);
        super.onCreate(savedInstanceState);

        // A vertical list, one transaction per row.
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        binding.itemList.setAdapter(adapter);
        // The observer is registered before the load is started.
        getViewModel().transactions.observe(this, new TransactionsObserver<>(this));
        // This runs in every onCreate, so a recreated activity, for example after a rotation,
        // loads the transactions again.
        getViewModel().loadTransactions();
    }
}
