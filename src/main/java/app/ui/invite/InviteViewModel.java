/*
 * Fetches the user's invite once, when the view model is built, on the IO scheduler with results
 * on the main thread. Both consumers end the loading state, and only the success path fills
 * inviteResult. Nothing here fetches it again.
 */
package app.ui.invite;

import com.talvato.tarabari.remote.model.Invite;

import app.api.TarabariApi;
import app.state.StateViewModel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.util.LiveDataHelper;

public final class InviteViewModel extends StateViewModel {
    public TarabariApi api;
    public final MutableLiveData<Invite> inviteResult;

    public InviteViewModel(TarabariApi tarabariApi) {
        this.api = tarabariApi;
        this.inviteResult = new MutableLiveData<>();
        LiveDataHelper.setLoading(true, this.state);
        this.disposables.add(this.api.invite().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new InviteResponseConsumer(this), new InviteErrorConsumer(this)));
    }
}
