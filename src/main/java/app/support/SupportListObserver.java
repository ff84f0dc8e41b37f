/*
 * Copies each list posted for the support screen into the activity's adapter list and redraws the
 * whole list with notifyDataSetChanged.
 */
package app.support;

import com.talvato.tarabari.remote.model.SupportModel;
import com.talvato.tarabari.view.support.SupportActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class SupportListObserver<T> implements Observer {
    public final SupportActivity activity;

    @Override
    public final void onChanged(Object obj) {
        ArrayList<SupportModel> items = (ArrayList<SupportModel>) obj;
        SupportAdapter supportAdapter = this.activity.adapter;
        Intrinsics.checkNotNullExpressionValue(items, "it");
        // The adapter must exist before the first value arrives; otherwise this method throws.
        if (supportAdapter != null) {
            Intrinsics.checkNotNullParameter(items, "newData");
            supportAdapter.items.clear();
            supportAdapter.items.addAll(items);
            supportAdapter.notifyDataSetChanged();
            return;
        }
        throw null;
    }

    public SupportListObserver(SupportActivity supportActivity) {
        this.activity = supportActivity;
    }
}
