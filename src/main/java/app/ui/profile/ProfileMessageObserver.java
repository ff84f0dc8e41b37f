package app.ui.profile;

import com.talvato.tarabari.remote.model.BaseResponse;

import w.q.s;

import y.b.q.b;
import app.util.LiveDataHelper;

/**
 * Ends loading, then publishes the response's message on the given LiveData.
 */
public final class ProfileMessageObserver<T> implements b {
    public final ProfileViewModel profile;
    public final s messageEvent;

    public ProfileMessageObserver(ProfileViewModel profileViewModel, s liveData) {
        this.profile = profileViewModel;
        this.messageEvent = liveData;
    }

    @Override
    public void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        // Loading ends before the message is posted.
        LiveDataHelper.setLoading(false, this.profile.state);
        this.messageEvent.l(baseResponse.getMessage());
    }
}
