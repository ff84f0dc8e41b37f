/*
 * Adapter that passes an action's payload and its progress and parent views to
 * TripHistoryActivity.showProgressDialog for the activity it holds.
 */
package app.home;

import android.view.View;

import com.talvato.tarabari.view.tripHistory.TripHistoryActivity;

import app.callback.ViewActionCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialogCallback implements ViewActionCallback {
    public final TripHistoryActivity activity;

    public ProgressDialogCallback(TripHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(Object any, View progress, View parent) {
        // All three arguments must be non-null, so a null fails here before the activity is
        // called.
        Intrinsics.checkNotNullParameter(any, "any");
        Intrinsics.checkNotNullParameter(progress, "progress");
        Intrinsics.checkNotNullParameter(parent, "parent");
        TripHistoryActivity.showProgressDialog(activity, any, progress, parent);
    }
}
