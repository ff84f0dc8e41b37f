/*
 * Holds the chat screen's API client, trip MQTT manager, trip id and loading flag. On construction
 * it subscribes to the MQTT manager's messagesSubject on the io scheduler and observes on the main
 * thread. Each emitted Boolean goes into loading through ChatStateObserver.
 */
package app.chat;

import app.api.TarabariApi;
import app.mqtt.TripMqttManager;
import app.state.StateViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ChatViewModel extends StateViewModel {
    public TripMqttManager mqttManager;

    public TarabariApi tarabariApi;
    /**
     * Stays 0 until something assigns it. SendMessageClickListener publishes to it and builds its
     * message topic from it.
     */
    public int tripId;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public ChatViewModel(TarabariApi tarabariApi, TripMqttManager tripMqttManager) {
        Intrinsics.checkNotNullParameter(tarabariApi, "tarabariApi");
        Intrinsics.checkNotNullParameter(tripMqttManager, "mqttManager");
        this.tarabariApi = tarabariApi;
        this.mqttManager = tripMqttManager;
        // The subscription is kept in the inherited disposables, together with the view model's
        // other subscriptions.
        this.disposables.add(tripMqttManager.messagesSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChatStateObserver<>(this)));
    }
}
