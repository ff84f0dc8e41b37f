/*
 * Adapts Paho client callbacks for MqttClientHolder. Lost connections and completed deliveries are
 * reported as the strings fail and connected on the shared replayUsers subject. An incoming
 * message counts only when it arrives on the holder user's Trip.New topic with a JSON payload that
 * has a data key; in that case the holder's statusSubject gets an event.
 */
package app.mqtt;

import android.util.Log;


import org.json.JSONObject;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public final class MqttCallbackAdapter implements MqttCallback {

	public final MqttClientHolder holder;

	public MqttCallbackAdapter(MqttClientHolder holder) {
		this.holder = holder;
	}

	@Override
	public void connectionLost(Throwable cause) {
		Log.d("AndroidMqttClient", "Connection lost " + String.valueOf(cause));
		// replayUsers is static, so this status reaches every subscriber of any holder, not just
		// the one this adapter belongs to.
		MqttClientHolder.replayUsers.onNext("fail");

	}


	@Override
	public void messageArrived(String topic, MqttMessage message) {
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
			// A null or blank topic returns before any parsing, so nothing is emitted and nothing
			// is logged beyond the receive line above.
			if (topic == null || StringsKt.isBlank(topic)) {
				return;
			}
			// For userId 42 the expected topic is /driver/42/Trip.New; any other topic falls
			// through with no effect.
			StringBuilder topicBuilder = new StringBuilder();
			topicBuilder.append("/driver/");
			topicBuilder.append(holder.userId);
			topicBuilder.append("/Trip.New");
			if (topicBuilder.toString().equals(topic) && message != null) {


				byte[] bytes = message.getPayload();
				String payloadString = new String(bytes, Charsets.UTF_8);
				JSONObject json = new JSONObject(payloadString);

				if (!json.has("data")) {

					return;
				} else {


					// The value emitted is str, not any part of the payload, so subscribers see
					// only that a qualifying message arrived.
					holder.statusSubject.onNext(str);
				}

			}
		} catch (Exception e) {
			String localizedMessage = e.getLocalizedMessage();
			if (localizedMessage == null) {
				// With no exception message, str is logged, and str still holds its initial value
				// at this point.
				localizedMessage = str;
			}
			Log.e("handleNewMessage: ", localizedMessage);
		}
	}

	@Override
	public void deliveryComplete(IMqttDeliveryToken token) {
		Log.d("AndroidMqttClient", "deliveryComplete");
		// Paho calls this after an outgoing message finishes delivery, which is reported here as
		// connected.
		MqttClientHolder.replayUsers.onNext("connected");
	}


}
