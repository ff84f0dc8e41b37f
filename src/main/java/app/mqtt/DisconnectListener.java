/*
 * Listens for client disconnects and logs each one twice under the mqttPassenger tag, first with
 * the cause's localized message and then with its plain message, both after the same prefix. The
 * disconnect source is read but not used in the output.
 */
package app.mqtt;

import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedContext;
import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedListener;

import android.util.Log;

public final class DisconnectListener implements MqttClientDisconnectedListener {
	public static final DisconnectListener INSTANCE=new DisconnectListener();

	public DisconnectListener() {
	}

	@Override
	public final void onDisconnected(MqttClientDisconnectedContext disconnect) {
		disconnect.getSource().ordinal();

		StringBuilder sb = new StringBuilder();
		sb.append("Connection Disconnected -> ");
		Throwable cause = disconnect.getCause();
		String localizedMessage = cause.getLocalizedMessage();
		// A cause that carries no message is logged as the bare prefix rather than with the text
		// null appended.
		if (localizedMessage == null) {
			localizedMessage = "";
		}
		sb.append(localizedMessage);
		Log.e("mqttPassenger", sb.toString());
		StringBuilder sb2 = new StringBuilder();
		sb2.append("Connection Disconnected -> ");
		// Reads getMessage here, unlike the first entry, so a subclass that localizes its text
		// shows up differently in the two lines.
		String localizedMessage2 = disconnect.getCause().getMessage();
		if (localizedMessage2 == null) {
			localizedMessage2 = "";
		}
		sb2.append(localizedMessage2);
		Log.e("mqttPassenger", sb2.toString());
	}
}
