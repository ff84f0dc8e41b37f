package app.mqtt;

import android.util.Log;

import java.nio.charset.Charset;

import org.json.JSONObject;

public final class MqttCallbackAdapter implements e0.a.a.b.a.c {

	public final MqttClientHolder holder;

	public MqttCallbackAdapter(MqttClientHolder holder) {
		this.holder = holder;
	}

	@Override
	public void a(Throwable cause) {
		Log.d("AndroidMqttClient", "Connection lost " + String.valueOf(cause));
		MqttClientHolder.replayUsers.d("fail");

	}


	@Override
	public void b(String topic, e0.a.a.b.a.f message) {
		StringBuilder sb = new StringBuilder();
		sb.append("Receive message: ");
		sb.append(String.valueOf(message));
		sb.append(" from topic: ");
		sb.append(topic);
		Log.d("AndroidMqttClient", sb.toString());



		MqttClientHolder holder = this.holder;
		if (holder == null) {
			throw null;
		}
		String str = "";
		try {
			if (topic == null || k.e0.j.j(topic)) {
				return;
			}
			StringBuilder sb2 = new StringBuilder();
			sb2.append("/driver/");
			sb2.append(holder.userId);
			sb2.append("/Trip.New");
			if (sb2.toString().equals(topic) && message != null) {


				byte[] bytes = message.g;
				Charset charset = k.e0.a.a;
				String payloadString = new String(bytes, charset);
				JSONObject jSONObject = new JSONObject(payloadString);

				if (!jSONObject.has("data")) {

					return;
				} else {


					holder.statusSubject.d(str);
				}

			}
		} catch (Exception e) {
			String localizedMessage = e.getLocalizedMessage();
			if (localizedMessage == null) {
				localizedMessage = str;
			}
			Log.e("handleNewMessage: ", localizedMessage);
		}
	}

	@Override
	public void c(e0.a.a.b.a.a token) {
		Log.d("AndroidMqttClient", "deliveryComplete");
		MqttClientHolder.replayUsers.d("connected");
	}


}
