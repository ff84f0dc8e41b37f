/*
 * Holds the profile screen's data and runs its three requests: loading the profile, saving name,
 * e-mail and birth date, and uploading a photo. Each request sets loading to true, runs on the IO
 * scheduler, delivers on the main thread and is added to disposables. Success consumers clear
 * loading and publish to profile, messageEvent or the returned LiveData, and failures go to state
 * as errors. startDate is filled by the date picker and read by saveProfile, and a successful save
 * calls fetchProfile again.
 */
package app.ui.profile;

import com.talvato.tarabari.remote.model.BaseResponse;
import com.talvato.tarabari.remote.model.ProfilePhoto;
import com.talvato.tarabari.remote.model.ProfileResponse;

import app.api.TarabariApi;
import app.prefs.SessionStore;
import app.state.StateViewModel;
import app.state.ViewState;
import app.util.SingleLiveEvent;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MultipartBody;
import app.util.LiveDataHelper;

public final class ProfileViewModel extends StateViewModel {
    public TarabariApi api;
    /**
     * Receives the save confirmation text from ProfileSaveSuccessConsumer.
     */
    public final SingleLiveEvent<String> messageEvent;
    public final SessionStore prefs;
    public final MutableLiveData<ProfileResponse> profile;
    /**
     * Set by PersianDatePickerListener as year-month-day text.
     */
    public String startDate;

    public ProfileViewModel(TarabariApi tarabariApi, SessionStore sessionStore) {
        Intrinsics.checkNotNullParameter(tarabariApi, "tarabariApi");
        Intrinsics.checkNotNullParameter(sessionStore, "prefRepository");
        this.api = tarabariApi;
        this.prefs = sessionStore;
        this.profile = new MutableLiveData<>();
        this.messageEvent = new SingleLiveEvent<>();
        // The profile is requested as soon as the view model exists, so observers get data without
        // an explicit call.
        fetchProfile();
    }

    public final void fetchProfile() {
        LiveDataHelper.setLoading(true, this.state);
        this.disposables.add(this.api.getProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                ProfileViewModel.this.state.postValue(new ViewState.Loading(false));
                ProfileResponse profileResponse = (ProfileResponse) baseResponse.getData();
                // A response without data leaves profile unchanged but still ends loading.
                if (profileResponse != null) {
                    ProfileViewModel.this.profile.postValue(profileResponse);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object obj) throws Exception {
                // Errors end loading, then the server's message or the default one is published.
                LiveDataHelper.setLoading(false, ProfileViewModel.this.state);
                // Parsing and posting the error message are delegated, so fetch errors read the
                // same way as in ProfileAuthErrorConsumer.
                new ProfileAuthErrorConsumer<>(ProfileViewModel.this).accept(obj);
            }
        }));
    }

    /**
     * Saves the typed name and e-mail with the picked birth date (startDate; null until a date is
     * picked, and then left out of the request).
     */
    public final void saveProfile(String fullName, String email) {
        // Loading stays on until the success path's fetchProfile completes or the error consumer
        // clears it.
        LiveDataHelper.setLoading(true, this.state);
        this.disposables.add(this.api.updateProfile(fullName, email, this.startDate).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfileSaveSuccessConsumer<>(this), new ProfileSaveErrorConsumer<>(this)));
    }

    /**
     * Uploads the cropped photo (the multipart part "photo"); the returned LiveData gets the new
     * photo, a failure goes to state as an error.
     */
    public final MutableLiveData<ProfilePhoto> uploadPhoto(MultipartBody.Part photo) {
        // A fresh LiveData per call, so each caller observes only its own upload's result.
        MutableLiveData<ProfilePhoto> result = new MutableLiveData<>();
        LiveDataHelper.setLoading(true, this.state);
        // On failure the result LiveData gets nothing, and the error consumer leaves loading as it
        // was set here.
        this.disposables.add(this.api.uploadPhoto(photo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfileDataConsumer<>(this, result), new ProfileLoadErrorConsumer<>(this)));
        return result;
    }
}
