/*
 * Builds and holds a Paho MQTT client whose client id comes from the stored user's id, and wires a
 * MqttCallbackAdapter back to this holder. That adapter reads userId to match its topic and emits
 * on statusSubject. Failures during construction are logged, and client stays null. The static
 * replayUsers subject is shared by all holders and is written by the adapter callbacks.
 */
package app.mqtt;

import android.content.Context;
import android.util.Log;

import com.talvato.tarabari.remote.model.User;

import app.prefs.SessionStore;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.ReplaySubject;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.eclipse.paho.android.service.MqttAndroidClient;

public final class MqttClientHolder {
	public MqttAndroidClient client;
	public PublishSubject<Object> statusSubject;
	public final SessionStore prefRepository;
	public int userId;
	/**
	 * ReplaySubject.create(1) only sets an initial capacity hint and does not bound the buffer, so
	 * a late subscriber receives every earlier status string.
	 */
	public static ReplaySubject<String> replayUsers = ReplaySubject.create(1);
	public static final MqttClientFactory factory = new MqttClientFactory(null);

	public static final class MqttClientFactory {
		public MqttClientFactory(DefaultConstructorMarker marker) {
		}
	}


	public MqttClientHolder(Context context, SessionStore prefRepository) {
		this.prefRepository = prefRepository;
		PublishSubject<Object> statuses = PublishSubject.create();
		this.statusSubject = statuses;
		try {
			this.prefRepository.getToken();
			User user = this.prefRepository.getUser();
			Integer id;
			// Falls back to 0 when no user is stored or the user has no id, so the client id
			// becomes user/0.
			this.userId = user != null && (id = user.getId()) != null ? id : 0;
			this.prefRepository.getLastTripId();

			client = new MqttAndroidClient(context, "ws://mqtt.broker.example/ws", "user/" + userId);
			// The adapter keeps a reference to this holder, so it sees userId as it stands when
			// each message arrives.
			client.setCallback(new MqttCallbackAdapter(this));
		} catch (Exception e) {
			// Any exception from the session store or from client creation ends up here, leaving
			// client null for callers to check.
			StringBuilder sb = new StringBuilder();
			sb.append("Creating mqttClient: ");
			String localizedMessage = e.getLocalizedMessage();
			if (localizedMessage == null) {
				localizedMessage = "";
			}
			sb.append(localizedMessage);
			Log.e("AndroidMqttClient", sb.toString());

		}
	}


}
