/*
 * Dispatches each incoming publish by the last level of its topic and forwards the decoded content
 * to the owning TripMqttManager's subjects. Offers are parsed from the data object with Gson,
 * emitted on offerSubject, and then the manager unsubscribes from that trip's offer topic. Chat
 * notices emit TRUE on messagesSubject, status messages emit their _type string, and location
 * messages become a Location on locationSubject. Unknown types are ignored. Every parsing failure
 * is caught and logged, so one bad payload does not escape accept.
 */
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
        // throw null raises a NullPointerException, so a handler built without a manager throws
        // for every message before the null-message check runs.
        if (tripMqttManager == null) {
            throw null;
        }
        if (message == null) {
            return;
        }
        try {
            String topicName = message.getTopic().toString();
            // A null or whitespace-only topic name skips all handling without logging.
            if (topicName != null && !StringsKt.isBlank(topicName)) {
                MqttTopic topic = message.getTopic();
                List<String> levels = topic.getLevels();
                // the last topic level names the kind of message
                String type = CollectionsKt.last(levels);
                byte[] payload = message.getPayloadAsBytes();
                // The payload is decoded as UTF-8 once, and that string is reused both for the log
                // line and for every JSON parse below.
                String payloadString = new String(payload, Charsets.UTF_8);
                Log.e("mqttPassenger", message.getTopic().toString() + " receivedsssssssssssssssssss: " + payloadString + " ");

                if (type != null) {
                    switch (type) {
                        // For a topic such as /trip/5/Offer.Recieved the levels end in
                        // Offer.Recieved, which selects this case; a payload without a data key is
                        // dropped silently.
                        case "Offer.Recieved": {
                            JSONObject json = new JSONObject(payloadString);
                            Log.d("mqttPassenger", "handleNewMessage: " + json);
                            if (json.has("data")) {
                                OfferResponse offer = new Gson().fromJson(json.getJSONObject("data").toString(), OfferResponse.class);
                                tripMqttManager.offerSubject.onNext(offer);
                                // Unsubscribing right after emitting means only the first offer on
                                // a trip's subscription reaches offerSubject. unsubscribeFromOffer
                                // returns early for a trip id of 0.
                                tripMqttManager.unsubscribeFromOffer(offer.getTrip_id());
                            }
                            break;
                        }
                        // The payload's content is not read here; subscribers only learn that a
                        // message arrived.
                        case "messages":
                            tripMqttManager.messagesSubject.onNext(Boolean.TRUE);
                            break;
                        case "Trip.Status": {
                            JSONObject json = new JSONObject(payloadString);
                            // Only the _type string is forwarded, so any other status fields in
                            // the payload are dropped.
                            if (json.has("_type")) {
                                tripMqttManager.statusSubject.onNext(json.getString("_type"));
                            }
                            break;
                        }
                        case "location": {
                            JSONObject json = new JSONObject(payloadString);
                            Log.d("mqttPassenger", "handleNewMessage: " + json);
                            if (json.has("data")) {
                                // Expects data.location with latitude, longitude and bearing. For
                                // example,
                                // {"data":{"location":{"latitude":1.5,"longitude":2.5,"bearing":90}}}
                                // emits a Location at 1.5, 2.5 with bearing 90.0. A missing key or
                                // a non-numeric value throws and is caught below.
                                JSONObject locationJson = json.getJSONObject("data").getJSONObject("location");
                                // The provider string gps only labels the Location object; the
                                // coordinates come from the payload.
                                Location location = new Location("gps");
                                location.setLatitude(locationJson.getDouble("latitude"));
                                location.setLongitude(locationJson.getDouble("longitude"));
                                location.setBearing((float) locationJson.getDouble("bearing"));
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
            // Invalid JSON, a missing nested object or a failed Gson mapping all land here. A null
            // exception message is logged as the bare prefix.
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
