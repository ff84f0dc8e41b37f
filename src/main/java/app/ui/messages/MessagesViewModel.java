/*
 * Holds the admin messages list and starts loading it as soon as it is built. The request runs on
 * the IO scheduler and delivers on the main thread; its success consumer ends loading and
 * publishes the list, and its error consumer only ends loading.
 */
package app.ui.messages;

import com.talvato.tarabari.remote.model.AdminMessage;

import app.api.TarabariApi;
import app.state.StateViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.util.LiveDataHelper;

public final class MessagesViewModel extends StateViewModel {
    public TarabariApi api;
    public final MutableLiveData<ArrayList<AdminMessage>> messages;

    public MessagesViewModel(TarabariApi tarabariApi) {
        Intrinsics.checkNotNullParameter(tarabariApi, "tarabariApi");
        this.api = tarabariApi;
        this.messages = new MutableLiveData<>();
        new ArrayList<>();
        // Loading is set before subscribing, so the state shows progress even if the response
        // arrives at once.
        LiveDataHelper.setLoading(true, this.state);
        this.disposables.add(this.api.getMessages().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MessagesSuccessConsumer(this), new MessagesErrorConsumer(this)));
    }
}
