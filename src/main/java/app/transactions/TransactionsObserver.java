/*
 * Shows each posted transaction list. It copies the list into the activity's TransactionAdapter,
 * redraws it, and then switches between the list view and the empty-result footer. An empty list
 * shows the footer and hides the list; any other list does the reverse, so after each call exactly
 * one of the two is visible. The activity's adapter and binding must both be set before the first
 * value arrives.
 */
package app.transactions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talvato.tarabari.remote.model.Transaction;
import com.talvato.tarabari.view.transactions.TransactionsActivity;

import app.binding.ShopListBinding;
import app.trip.history.TransactionAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class TransactionsObserver<T> implements Observer {
    public final TransactionsActivity activity;

    @Override
    public final void onChanged(Object obj) {
        ArrayList<Transaction> transactions = (ArrayList<Transaction>) obj;
        // The adapter is used without a null check, so it must exist before this observer receives
        // anything.
        TransactionAdapter transactionAdapter = this.activity.adapter;
        // Clearing and then calling addAll replaces the contents in place, so the adapter keeps
        // the same list object.
        transactionAdapter.transactions.clear();
        transactionAdapter.transactions.addAll(transactions);
        transactionAdapter.notifyDataSetChanged();
        TransactionsActivity transactionsActivity = this.activity;
        Intrinsics.checkNotNullExpressionValue(transactions, "it");
        if (transactionsActivity != null) {
            // For example, a list of zero transactions shows the footer and sets the recycler to
            // GONE, so it takes no space.
            if (transactions.isEmpty()) {
                ShopListBinding binding = transactionsActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout linearLayout = binding.footer;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.lnNoResult");
                linearLayout.setVisibility(View.VISIBLE);
                ShopListBinding binding2 = transactionsActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewGroup viewGroup = binding2.itemList;
                Intrinsics.checkNotNullExpressionValue(viewGroup,"binding.recycler");
                viewGroup.setVisibility(View.GONE);
                return;
            }
            // A non-empty list hides the footer again, since an earlier empty list may have shown
            // it.
            ShopListBinding binding = transactionsActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout linearLayout = binding.footer;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.lnNoResult");
            linearLayout.setVisibility(View.GONE);
            ShopListBinding binding2 = transactionsActivity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewGroup viewGroup = binding2.itemList;
            Intrinsics.checkNotNullExpressionValue(viewGroup,"binding.recycler");
            // Visible is set explicitly because an earlier empty result may have set the recycler
            // to GONE.
            viewGroup.setVisibility(View.VISIBLE);
            return;
        }
        throw null;
    }

    public TransactionsObserver(TransactionsActivity transactionsActivity) {
        this.activity = transactionsActivity;
    }
}
