package app.mqtt;

import android.location.Location;
import android.util.Log;

import com.talvato.tarabari.remote.model.OfferResponse;

import org.json.JSONObject;

import com.google.gson.Gson;
import com.hivemq.client.mqtt.datatypes.MqttTopic;
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class MessageHandler<T> implements Consumer<Mqtt3Publish> {
    public final TripMqttManager owner;

    public MessageHandler(TripMqttManager receiver) {
        this.owner = receiver;
    }

    @Override
    public final void accept(Mqtt3Publish message) {
        Log.e("mqttPassenger", "publises received");
        TripMqttManager tripMqttManager = this.owner;
        if (tripMqttManager == null) {
            throw null;
        }
        if (message == null) {
            return;
        }
        try {
            String valueOf = message.getTopic().toString();
            if (valueOf != null && !StringsKt.isBlank(valueOf)) {
                MqttTopic topic = message.getTopic();
                List<String> levels = topic.getLevels();
                // the last topic level names the kind of message
                String type = CollectionsKt.last(levels);
                byte[] payload = message.getPayloadAsBytes();
                String payloadString = new String(payload, Charsets.UTF_8);
                Log.e("mqttPassenger", message.getTopic().toString() + " receivedsssssssssssssssssss: " + payloadString + " ");

                if (type != null) {
                    switch (type) {
                        case "Offer.Recieved": {
                            JSONObject jSONObject = new JSONObject(payloadString);
                            Log.d("mqttPassenger", "handleNewMessage: " + jSONObject);
                            if (jSONObject.has("data")) {
                                OfferResponse offer = new Gson().fromJson(jSONObject.getJSONObject("data").toString(), OfferResponse.class);
                                tripMqttManager.offerSubject.onNext(offer);
                                tripMqttManager.unsubscribeFromOffer(offer.getTrip_id());
                            }
                            break;
                        }
                        case "messages":
                            tripMqttManager.messagesSubject.onNext(Boolean.TRUE);
                            break;
                        case "Trip.Status": {
                            JSONObject jSONObject2 = new JSONObject(payloadString);
                            if (jSONObject2.has("_type")) {
                                tripMqttManager.statusSubject.onNext(jSONObject2.getString("_type"));
                            }
                            break;
                        }
                        case "location": {
                            JSONObject jSONObject4 = new JSONObject(payloadString);
                            Log.d("mqttPassenger", "handleNewMessage: " + jSONObject4);
                            if (jSONObject4.has("data")) {
                                JSONObject jSONObject5 = jSONObject4.getJSONObject("data").getJSONObject("location");
                                Location location = new Location("gps");
                                location.setLatitude(jSONObject5.getDouble("latitude"));
                                location.setLongitude(jSONObject5.getDouble("longitude"));
                                location.setBearing((float) jSONObject5.getDouble("bearing"));
                                tripMqttManager.locationSubject.onNext(location);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("handleNewMessageError: ");
            String localizedMessage = e.getLocalizedMessage();
            if (localizedMessage == null) {
                localizedMessage = "";
            }
            sb.append(localizedMessage);
            Log.e("mqttPassenger", sb.toString());
        }
    }
}
