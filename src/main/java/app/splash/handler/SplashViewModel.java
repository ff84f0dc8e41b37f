package app.splash.handler;

import app.resources.AppSession;

import com.talvato.tarabari.view.splash.SplashActivity;

import app.prefs.SessionStore;

import app.api.TarabariApi;

import app.state.StateViewModel;
import app.state.ViewState;

import app.util.SingleLiveEvent;

import androidx.lifecycle.MutableLiveData;

import com.talvato.tarabari.remote.model.User;
import com.talvato.tarabari.remote.model.VersionApp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the state for the splash screen. It loads the version once at creation and
 * checks whether the user is signed in when asked.
 */
public final class SplashViewModel extends StateViewModel {
    public final SessionStore prefRepository;
    public SingleLiveEvent<Boolean> authResult = new SingleLiveEvent<>();
    public SingleLiveEvent<VersionApp> versionResult = new SingleLiveEvent<>();
    public TarabariApi tarabariApi;

    public SplashViewModel(TarabariApi tarabariApi, SessionStore prefRepository) {
        this.tarabariApi = tarabariApi;
        this.prefRepository = prefRepository;
        // Loading stays on until either version handler clears it.
        this.state.postValue(new ViewState.Loading(true));
        this.disposables.add(this.tarabariApi.getVersion("user", "android", SplashActivity.VERSION)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SplashVersionDataHandler<>(this),
                        new SplashVersionErrorHandler<>(this)));
    }

    /**
     * Copies the stored token into AppSession.token, then posts true only if a user is stored with
     * a non-empty name and the token is non-empty.
     */
    public final void checkAuthentication() {
        String token = this.prefRepository.getToken();
        // The token is written to AppSession.token even when the check below then reports the user
        // as signed out.
        AppSession.token = token;
        User user = this.prefRepository.getUser();
        if (user != null) {
            String fullName = user.getFullName();
            // both a stored name and a token are needed to count as signed in
            if (fullName == null || fullName.length() == 0 || AppSession.token.length() == 0) {
                this.authResult.postValue(false);
                return;
            }
            this.authResult.postValue(true);
            return;
        }
        this.authResult.postValue(false);
    }

    /**
     * Loads the signed-in user's profile; the returned event becomes true once it has arrived.
     */
    public final MutableLiveData<Boolean> loadProfile() {
        MutableLiveData<Boolean> profileLoaded = new MutableLiveData<>();
        this.state.postValue(new ViewState.Loading(true));
        this.disposables.add(this.tarabariApi.getProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SplashProfileUpdateHandler<>(this, profileLoaded), new SplashProfileErrorHandler<>(this)));
        return profileLoaded;
    }
}
