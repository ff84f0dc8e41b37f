/*
 * Listens for client lifecycle events and writes one error-level log line each time the MQTT
 * client reports a completed connection; it keeps no state, so the shared INSTANCE can be reused.
 */
package app.mqtt;

import com.hivemq.client.mqtt.lifecycle.MqttClientConnectedContext;
import com.hivemq.client.mqtt.lifecycle.MqttClientConnectedListener;

import android.util.Log;

public final class ConnectionSuccessListener implements MqttClientConnectedListener {
	public static final ConnectionSuccessListener INSTANCE = new ConnectionSuccessListener();

	public ConnectionSuccessListener() {
	}

	@Override
	public final void onConnected(MqttClientConnectedContext context) {
		Log.e("mqttPassenger", "Connection success");
	}
}
