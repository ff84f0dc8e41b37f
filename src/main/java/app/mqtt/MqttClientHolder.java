package app.mqtt;

import android.content.Context;
import android.util.Log;

import com.talvato.tarabari.remote.model.User;

import app.prefs.SessionStore;

public final class MqttClientHolder {
	public e0.a.a.a.a.a client;
	public y.b.t.a<Object> statusSubject;
	public final SessionStore prefRepository;
	public int userId;
	public static y.b.t.b<String> replayUsers = new y.b.t.b<>(new y.b.t.b.c<>(1));
	public static final MqttClientFactory factory = new MqttClientFactory(null);

	public static final class MqttClientFactory {
		public MqttClientFactory(k.z.c.f marker) {
		}
	}


	public MqttClientHolder(Context context, SessionStore prefRepository) {
		this.prefRepository = prefRepository;
		y.b.t.a<Object> statuses = new y.b.t.a<>();
		this.statusSubject = statuses;
		try {
			this.prefRepository.getToken();
			User user = this.prefRepository.getUser();
			Integer id;
			this.userId = user != null && (id = user.getId()) != null ? id : 0;
			this.prefRepository.getLastTripId();

			client = new e0.a.a.a.a.a(context, "ws://mqtt.broker.example/ws", "user/" + userId);
			e0.a.a.a.a.a mqttClient = client;
			e0.a.a.b.a.c mqttCallback = new MqttCallbackAdapter(this);
			mqttClient.m = mqttCallback;
		} catch (Exception e) {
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
