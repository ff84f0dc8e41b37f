package app.ui.profile;

import com.talvato.tarabari.remote.model.BaseResponse;

import w.q.s;

import y.b.q.b;
import app.util.LiveDataHelper;

/**
 * Ends loading and publishes the response's data, not its message, on the given LiveData.
 */
public final class ProfileDataConsumer<T> implements b {
    public final ProfileViewModel profile;
    public final s messageEvent;

    public ProfileDataConsumer(ProfileViewModel profileViewModel, s liveData) {
        this.profile = profileViewModel;
        this.messageEvent = liveData;
    }

    @Override
    public void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        LiveDataHelper.setLoading(false, this.profile.state);
        // Data may be null; it is published as is.
        this.messageEvent.l(baseResponse.getData());
    }
}
