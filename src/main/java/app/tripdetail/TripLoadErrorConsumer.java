/*
 * Error consumer for the trip detail request. It logs the localized message under the getTrip tag
 * and ends loading on the view model's state; it posts no error state.
 */
package app.tripdetail;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import app.util.LiveDataHelper;

public final class TripLoadErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final TripDetailViewModel viewModel;

    public TripLoadErrorConsumer(TripDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        String localizedMessage = throwable.getLocalizedMessage();
        if (localizedMessage == null) {
            // A null message becomes empty text so the log call still gets a string.
            localizedMessage = "";
        }
        Log.e("getTrip: ", localizedMessage);
        LiveDataHelper.setLoading(false, viewModel.state);
    }
}
