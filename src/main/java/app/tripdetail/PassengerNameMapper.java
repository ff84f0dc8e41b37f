/*
 * Mapping step for a trip detail response. It unwraps the TripDetailModel and sets its passenger
 * name before passing it on. The name comes from the forOthers entry when present, otherwise from
 * the view model's user, otherwise an empty string.
 */
package app.tripdetail;

import com.talvato.tarabari.remote.model.BaseResponse;
import com.talvato.tarabari.remote.model.ForOthers;
import com.talvato.tarabari.remote.model.TripDetailModel;
import com.talvato.tarabari.remote.model.User;

import kotlin.jvm.internal.Intrinsics;

public final class PassengerNameMapper<T, R> implements io.reactivex.functions.Function {
    public final TripDetailViewModel viewModel;

    public PassengerNameMapper(TripDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object obj) {
        BaseResponse response = (BaseResponse) obj;
        Intrinsics.checkNotNullParameter(response, "it");
        TripDetailModel data = (TripDetailModel) response.getData();
        // Null data skips naming, and the mapper returns null as its result.
        if (data != null) {
            ForOthers forOthers = data.getForOthers();
            String fullName;
            // Falls back to the signed-in user's name when the trip is not booked for someone else.
            if (forOthers == null || (fullName = forOthers.getFullName()) == null) {
                User user = viewModel.user;
                fullName = null;
                if (user != null) {
                    fullName = user.getFullName();
                }
            }
            // Example: forOthers and user both null give an empty name instead of null.
            data.setPassengerName(fullName == null ? "" : fullName);
        }
        return data;
    }
}
