/*
 * Shows the observed messages list in the activity. Each emission replaces the adapter's contents
 * and redraws it, then switches between the no-result panel and the recycler depending on whether
 * the list is empty. The activity's adapter and binding must both be set before the first
 * emission, or the observer throws.
 */
package app.ui.messages;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import app.binding.RecyclerBinding;
import app.trip.history.AdminMessageAdapter;

import com.talvato.tarabari.view.messages.MassegeActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesObserver<T> implements Observer {
    public final MassegeActivity activity;

    public MessagesObserver(MassegeActivity massegeActivity) {
        this.activity = massegeActivity;
    }

    @Override
    public void onChanged(Object obj) {
        ArrayList items = (ArrayList) obj;
        AdminMessageAdapter adapter = this.activity.adapter;
        // Clearing then adding keeps the adapter's list equal to the latest emission, e.g. five
        // old messages and two new ones leave two.
        adapter.messages.clear();
        adapter.messages.addAll(items);
        // notifyDataSetChanged redraws the whole list because no item-level change ranges are
        // tracked.
        adapter.notifyDataSetChanged();
        MassegeActivity massegeActivity = this.activity;
        Intrinsics.checkNotNullExpressionValue(items, "it");
        if (massegeActivity != null) {
            RecyclerBinding binding;
            // With no messages the no-result panel shows and the recycler hides.
            if (items.isEmpty()) {
                binding = massegeActivity.binding;
                if (binding == null) {
                    // throwUninitializedPropertyAccessException always throws, so each throw null
                    // that follows it only ends the path.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout linearLayout = binding.lnNoResult;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.lnNoResult");
                linearLayout.setVisibility(View.VISIBLE);
                binding = massegeActivity.binding;
                // The binding field is read again before each view, with the same check each time.
                if (binding != null) {
                    ViewGroup viewGroup = binding.recycler;
                    Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.recycler");
                    viewGroup.setVisibility(View.GONE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Non-empty list: hide the no-result panel and show the recycler, the mirror of the
            // branch above.
            binding = massegeActivity.binding;
            if (binding != null) {
                LinearLayout linearLayout = binding.lnNoResult;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.lnNoResult");
                linearLayout.setVisibility(View.GONE);
                binding = massegeActivity.binding;
                if (binding != null) {
                    ViewGroup viewGroup = binding.recycler;
                    Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.recycler");
                    viewGroup.setVisibility(View.VISIBLE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
