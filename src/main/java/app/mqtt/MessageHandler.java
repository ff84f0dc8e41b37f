package app.mqtt;

import android.location.Location;
import android.util.Log;

import com.talvato.tarabari.remote.model.OfferResponse;

import org.json.JSONObject;

public final class MessageHandler<T> implements y.b.q.b<d.h.a.b.i.d.d.b> {
    public final TripMqttManager owner;

    public MessageHandler(TripMqttManager receiver) {
        this.owner = receiver;
    }

    @Override
    public final void accept(d.h.a.b.i.d.d.b message) {
        Log.e("mqttPassenger", "publises received");
        TripMqttManager tripMqttManager = this.owner;
        if (tripMqttManager == null) {
            throw null;
        }
        if (message == null) {
            return;
        }
        try {
            String valueOf = message.b().toString();
            if (valueOf != null && !k.e0.j.j(valueOf)) {
                d.h.a.b.f.b topic = message.b();
                d.h.a.a.f.e.k_2<String> levels = d.h.a.a.c.o.d_2.t(((d.h.a.a.c.o.d_2) topic).toString());
                // the last topic level names the kind of message
                String type = k.w.f.s(levels);
                byte[] payload = message.a();
                String payloadString = new String(payload, k.e0.a.a);
                Log.e("mqttPassenger", message.b().toString() + " receivedsssssssssssssssssss: " + payloadString + " ");

                if (type != null) {
                    switch (type) {
                        case "Offer.Recieved": {
                            JSONObject jSONObject = new JSONObject(payloadString);
                            Log.d("mqttPassenger", "handleNewMessage: " + jSONObject);
                            if (jSONObject.has("data")) {
                                OfferResponse offer = new d.g.d.k_2().b(jSONObject.getJSONObject("data").toString(), OfferResponse.class);
                                tripMqttManager.offerSubject.d(offer);
                                tripMqttManager.unsubscribeFromOffer(offer.getTrip_id());
                            }
                            break;
                        }
                        case "messages":
                            tripMqttManager.messagesSubject.d(Boolean.TRUE);
                            break;
                        case "Trip.Status": {
                            JSONObject jSONObject2 = new JSONObject(payloadString);
                            if (jSONObject2.has("_type")) {
                                tripMqttManager.statusSubject.d(jSONObject2.getString("_type"));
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
                                tripMqttManager.locationSubject.d(location);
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
