/*
 * Handles the chat send button. Empty input shows a toast; otherwise the text is taken, the field
 * is cleared, and the text is wrapped in a JSON message published over MQTT for the view model's
 * trip. It then subscribes the MQTT client to that trip's messages topic with exactly-once QoS,
 * and finally asks the activity to fetch chats. Any throwable, checked JSON errors included, is
 * rethrown unchanged.
 */
package app.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.talvato.tarabari.view.chat.ChatActivity;

import app.mqtt.SubscribeErrorLogger;
import app.mqtt.SubscribeSuccessLogger;
import app.mqtt.TopicMessageIgnorer;
import app.mqtt.TripMqttManager;
import app.client.core.databinding.ActivityChatBinding;

import app.util.LiveDataHelper;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt3.Mqtt3RxClient;
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish;
import com.hivemq.client.mqtt.mqtt3.message.subscribe.Mqtt3Subscribe;
import com.hivemq.client.mqtt.mqtt3.message.subscribe.Mqtt3SubscribeBuilder;
import com.hivemq.client.mqtt.mqtt3.message.subscribe.suback.Mqtt3SubAck;
import com.hivemq.client.rx.FlowableWithSingle;

import org.json.JSONObject;

public final class SendMessageClickListener implements View.OnClickListener {
    public final ChatActivity activity;

    public SendMessageClickListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            ChatActivity chatActivity = this.activity;
            ActivityChatBinding chatBinding = chatActivity.binding;
            // binding is a late-initialised property, so reading it before the activity sets it
            // raises the uninitialised-property error here. The same guard repeats before each
            // later read.
            if (chatBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EditText editText = chatBinding.edtWriteYourMessage;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.edtWriteYourMessage");
            CharSequence messageText = editText.getText();
            Intrinsics.checkNotNullExpressionValue(messageText, "binding.edtWriteYourMessage.text");
            if (messageText.length() == 0) {
                Toast.makeText(chatActivity.getApplicationContext(), "ابتدا پیام خود را بنویسید", Toast.LENGTH_SHORT).show();
            } else {
                ActivityChatBinding chatBinding2 = chatActivity.binding;
                if (chatBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text = LiveDataHelper.getText(chatBinding2.edtWriteYourMessage, "binding.edtWriteYourMessage");
                ActivityChatBinding chatBinding3 = chatActivity.binding;
                if (chatBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The text is read before the field is cleared; reversing these steps would send
                // an empty string.
                chatBinding3.edtWriteYourMessage.setText("");
                // Builds content such as data {text: "hi"}, _type "message", userType "user".
                // JSONObject.put can throw the checked JSONException, which the outer catch passes
                // on through rethrow.
                JSONObject payload = new JSONObject();
                JSONObject data = new JSONObject();
                data.put("text", text);
                payload.put("data", data);
                payload.put("_type", "message");
                payload.put("userType", "user");
                ChatViewModel viewModel = chatActivity.getViewModel();
                String payloadJson = payload.toString();
                Intrinsics.checkNotNullExpressionValue(payloadJson, "jsonObject.toString()");
                if (viewModel == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(payloadJson, "strJson");
                // The payload is handed to the MQTT manager for the current tripId before the
                // topic subscription below is set up.
                viewModel.mqttManager.publishTripMessage(viewModel.tripId, payloadJson);
                TripMqttManager mqttManager = viewModel.mqttManager;
                int tripId = viewModel.tripId;
                String topic = LiveDataHelper.concat("/trip/", tripId, "/messages");
                // Subscribe to the trip's message topic; failures are only logged.
                try {
                    Mqtt3SubscribeBuilder.Start.Complete subscribeBuilder = Mqtt3Subscribe.builder().topicFilter(topic);
                    subscribeBuilder = subscribeBuilder.qos(MqttQos.EXACTLY_ONCE);
                    Mqtt3Subscribe subscribe = subscribeBuilder.build();
                    Intrinsics.checkNotNullExpressionValue(subscribe, "Mqtt3Subscribe.builder()\u2026                 .build()");
                    Mqtt3RxClient client = mqttManager.client;
                    // With no client, or no publishes flow, the subscription is skipped and the
                    // method still reaches fetchChats.
                    if (client != null) {
                        FlowableWithSingle<Mqtt3Publish, Mqtt3SubAck> publishes = client.subscribePublishes(subscribe);
                        if (publishes != null) {
                            // doOnSingle runs SubscribeSuccessLogger with the topic when the
                            // subscribe acknowledgement arrives. Incoming publishes go to
                            // TopicMessageIgnorer and stream errors go to SubscribeErrorLogger.
                            publishes.doOnSingle(new SubscribeSuccessLogger<>(topic)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(TopicMessageIgnorer.INSTANCE, SubscribeErrorLogger.INSTANCE);
                        }
                    }
                } catch (Exception e) {
                    // Errors thrown while building or starting the subscription are logged with
                    // the mqttPassenger label and their localized message, or an empty string when
                    // that is null. They do not stop fetchChats.
                    StringBuilder builder = LiveDataHelper.newBuilder("Offer.Recieved: ");
                    String localizedMessage = e.getLocalizedMessage();
                    LiveDataHelper.appendAndLog(builder, localizedMessage != null ? localizedMessage : "", "mqttPassenger");
                }
                chatActivity.fetchChats();
            }
        } catch (Throwable thrown) {
            // onClick cannot declare checked exceptions, so rethrow lets them escape without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // declared RuntimeException result is never actually returned.
        throw (T) thrown;
    }
}
