package app.chat;

import app.api.TarabariApi;
import app.mqtt.TripMqttManager;
import app.state.StateViewModel;
import w.q.MutableLiveData;

import k.z.c.Intrinsics;

import y.b.n.a.AndroidSchedulers;
import y.b.s.Schedulers;

/**
 * Holds the chat state for one trip. The trip id must be set before messages are sent.
 */
public final class ChatViewModel extends StateViewModel {
    public TripMqttManager mqttManager;

    public TarabariApi tarabariApi;
    public int tripId;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public ChatViewModel(TarabariApi tarabariApi2, TripMqttManager tripMqttManager) {
        Intrinsics.e(tarabariApi2, "tarabariApi");
        Intrinsics.e(tripMqttManager, "mqttManager");
        this.tarabariApi = tarabariApi2;
        this.mqttManager = tripMqttManager;
        // Observes MQTT stream values from construction. The subscription is added to the
        // disposables so it can be disposed with them.
        this.disposables.c(tripMqttManager.messagesSubject.i(Schedulers.b_4).e(AndroidSchedulers.mainThread()).f(new ChatStateObserver<>(this)));
    }
}
