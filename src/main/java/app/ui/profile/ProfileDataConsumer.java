package app.ui.profile;

import com.talvato.tarabari.remote.model.BaseResponse;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;
import app.util.LiveDataHelper;

/**
 * Ends loading and publishes the response's data, not its message, on the given LiveData.
 */
public final class ProfileDataConsumer<T> implements Consumer {
    public final ProfileViewModel profile;
    public final MutableLiveData messageEvent;

    public ProfileDataConsumer(ProfileViewModel profileViewModel, MutableLiveData liveData) {
        this.profile = profileViewModel;
        this.messageEvent = liveData;
    }

    @Override
    public void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        LiveDataHelper.setLoading(false, this.profile.state);
        // Data may be null; it is published as is.
        this.messageEvent.postValue(baseResponse.getData());
    }
}
