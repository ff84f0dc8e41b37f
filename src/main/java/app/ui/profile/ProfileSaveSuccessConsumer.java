/*
 * After a successful save, stores any returned user in the session store, posts the fixed success
 * message and reloads the profile.
 */
package app.ui.profile;

import com.talvato.tarabari.remote.model.BaseResponse;
import com.talvato.tarabari.remote.model.User;

import app.prefs.SessionStore;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ProfileSaveSuccessConsumer<T> implements Consumer {
    public final ProfileViewModel viewModel;

    public ProfileSaveSuccessConsumer(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
    }

    @Override
    public void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        SessionStore sessionStore;
        // No data means the stored user is left as it was.
        if (baseResponse.getData() != null) {
            sessionStore = this.viewModel.prefs;
            Object data = baseResponse.getData();
            Intrinsics.checkNotNull(data);
            sessionStore.saveUser((User) data);
        }
        this.viewModel.messageEvent.postValue("اطلاعات با موفقیت ثبت شد.");
        // fetchProfile sets loading again and refreshes profile, so the screen shows the saved
        // values as the server returns them.
        this.viewModel.fetchProfile();
    }
}
