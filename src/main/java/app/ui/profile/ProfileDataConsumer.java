/*
 * RxJava success handler that clears the loading flag and posts the response's data, which may be
 * null, to the LiveData given at construction.
 */
package app.ui.profile;

import com.talvato.tarabari.remote.model.BaseResponse;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;
import app.util.LiveDataHelper;

public final class ProfileDataConsumer<T> implements Consumer {
    public final ProfileViewModel viewModel;
    /**
     * The LiveData handed back to the caller of the request, such as the result returned by
     * uploadPhoto.
     */
    public final MutableLiveData result;

    public ProfileDataConsumer(ProfileViewModel profileViewModel, MutableLiveData liveData) {
        this.viewModel = profileViewModel;
        this.result = liveData;
    }

    @Override
    public void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        LiveDataHelper.setLoading(false, this.viewModel.state);
        this.result.postValue(baseResponse.getData());
    }
}
