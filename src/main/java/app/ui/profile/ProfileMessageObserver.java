/*
 * Handles a successful response by clearing the loading flag and posting only the response's
 * message text, not its data, to the LiveData given at construction.
 */
package app.ui.profile;

import com.talvato.tarabari.remote.model.BaseResponse;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;
import app.util.LiveDataHelper;

public final class ProfileMessageObserver<T> implements Consumer {
    public final ProfileViewModel viewModel;
    /**
     * Target that receives the posted message text.
     */
    public final MutableLiveData messageEvent;

    public ProfileMessageObserver(ProfileViewModel profileViewModel, MutableLiveData liveData) {
        this.viewModel = profileViewModel;
        this.messageEvent = liveData;
    }

    @Override
    public void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        LiveDataHelper.setLoading(false, this.viewModel.state);
        this.messageEvent.postValue(baseResponse.getMessage());
    }
}
