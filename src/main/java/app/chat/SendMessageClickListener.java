package app.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.talvato.tarabari.view.chat.ChatActivity;

import app.mqtt.SubscribeErrorLogger;
import app.mqtt.SubscribeSuccessLogger;
import app.mqtt.TopicMessageIgnorer;
import app.mqtt.TripMqttManager;
import app.binding.ChatBinding;

import app.util.LiveDataHelper;

import k.z.c.Intrinsics;

import y.b.n.a.AndroidSchedulers;
import y.b.s.Schedulers;

import org.json.JSONObject;

/**
 * Sends the typed chat message over MQTT, subscribes to the trip's message topic, then reloads the
 * chat list.
 */
public final class SendMessageClickListener implements View.OnClickListener {
    public final ChatActivity activity;

    public SendMessageClickListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            ChatActivity chatActivity = this.activity;
            ChatBinding chatBinding = chatActivity.binding;
            if (chatBinding == null) {
                Intrinsics.m("binding");
                throw null;
            }
            EditText editText = chatBinding.edtWriteYourMessage;
            Intrinsics.d(editText, "binding.edtWriteYourMessage");
            CharSequence messageText = editText.getText();
            Intrinsics.d(messageText, "binding.edtWriteYourMessage.text");
            // An empty field only shows a toast, with no publish or subscribe.
            if (messageText.length() == 0) {
                Toast.makeText(chatActivity.getApplicationContext(), "ابتدا پیام خود را بنویسید", 0).show();
            } else {
                ChatBinding chatBinding2 = chatActivity.binding;
                if (chatBinding2 == null) {
                    Intrinsics.m("binding");
                    throw null;
                }
                String text = LiveDataHelper.getText(chatBinding2.edtWriteYourMessage, "binding.edtWriteYourMessage");
                ChatBinding chatBinding3 = chatActivity.binding;
                if (chatBinding3 == null) {
                    Intrinsics.m("binding");
                    throw null;
                }
                // The field is cleared after its text has been read, and the text read before
                // clearing is what gets sent.
                chatBinding3.edtWriteYourMessage.setText("");
                // The payload has the form
                // {"data":{"text":...},"_type":"message","userType":"user"}.
                JSONObject jSONObject = new JSONObject();
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put("text", text);
                jSONObject.put("data", jSONObject2);
                jSONObject.put("_type", "message");
                jSONObject.put("userType", "user");
                ChatViewModel viewModel = chatActivity.getViewModel();
                String jSONObject3 = jSONObject.toString();
                Intrinsics.d(jSONObject3, "jsonObject.toString()");
                // A null view model always throws.
                if (viewModel == null) {
                    throw null;
                }
                Intrinsics.e(jSONObject3, "strJson");
                // The publish happens before the subscribe below, and is not inside that try
                // block.
                viewModel.mqttManager.publishTripMessage(viewModel.tripId, jSONObject3);
                TripMqttManager mqttManager = viewModel.mqttManager;
                int tripId = viewModel.tripId;
                // Trip 7, for example, gives the topic "/trip/7/messages".
                String topic = LiveDataHelper.concat("/trip/", tripId, "/messages");
                // Subscribe to the trip's message topic; failures are only logged.
                try {
                    d.h.a.a.c.t.j.d.b.a subscribeBuilder = new d.h.a.a.c.t.j.d.b.a();
                    subscribeBuilder.b(topic);
                    // The subscription asks for quality of service level 2, so each message is
                    // delivered exactly once.
                    subscribeBuilder.a(d.h.a.b.f.a.EXACTLY_ONCE);
                    d.h.a.b.i.d.e.a subscribe = subscribeBuilder.f();
                    Intrinsics.d(subscribe, "Mqtt3Subscribe.builder()\u2026                 .build()");
                    d.h.a.b.i.b client = mqttManager.client;
                    // With no MQTT client, or no publish stream, the subscribe is skipped without
                    // any error.
                    if (client != null) {
                        d.h.a.c.b<d.h.a.b.i.d.d.b, d.h.a.b.i.d.e.e.a> publishes = client.e(subscribe);
                        if (publishes != null) {
                            // Messages are handled on a background scheduler and observed on the
                            // main thread, with success and failure only logged.
                            publishes.n(new TopicMessageIgnorer<>(topic)).m(Schedulers.b_4).i(AndroidSchedulers.mainThread(), false, y.b.d_2.f)
                                    .j(SubscribeSuccessLogger.INSTANCE, SubscribeErrorLogger.INSTANCE, y.b.r.b.a.b, y.b.r.e.b.g.INSTANCE);
                        }
                    }
                } catch (Exception e) {
                    StringBuilder builder = LiveDataHelper.newBuilder("Offer.Recieved: ");
                    String localizedMessage = e.getLocalizedMessage();
                    LiveDataHelper.appendAndLog(builder, localizedMessage != null ? localizedMessage : "", "mqttPassenger");
                }
                // The chat list is reloaded even if the subscribe failed.
                chatActivity.fetchChats();
            }
        } catch (Throwable thrown) {
            // Any exception, checked ones included, propagates unwrapped to the click dispatcher.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
