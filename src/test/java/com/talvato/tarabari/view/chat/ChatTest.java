/*
 * Tests of the chat screen. The chat helper sets up a trip whose driver was accepted and posts the
 * driver's lines at the backend. It then goes main screen, trip card, trip detail, driver name,
 * chat, and waits until every line is listed. One test checks the driver header and that the
 * newest message comes first. Another sends a message through the app while a separate MQTT client
 * listens on the trip's topic, then checks the backend copy and that a driver answer appears. The
 * third checks that a reload answered without messages keeps the shown ones. The tripId field
 * links the helper to the topic and to messages().
 */
package com.talvato.tarabari.view.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.hivemq.client.mqtt.MqttClient;
import com.hivemq.client.mqtt.mqtt3.Mqtt3BlockingClient;
import com.talvato.tarabari.AppTestBase;
import com.talvato.tarabari.DrawerSteps;
import com.talvato.tarabari.view.main.MainActivity;
import com.talvato.tarabari.view.tripDetail.TripDetailActivity;
import com.tarabari724.charter.R;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.talvato.tarabari.SignInSteps.opened;
import static com.talvato.tarabari.SignInSteps.repeatUntil;
import static com.talvato.tarabari.SignInSteps.toast;
import static org.junit.Assert.assertEquals;

public class ChatTest extends AppTestBase {
    /**
     * Set by chat() and read afterwards by the topic filter, the backend calls and messages().
     */
    private int tripId;

    @Test
    public void theChatOpensFromTheTripDetailWithTheDriverAndTheTripsMessagesNewestFirst() throws Exception {
        ChatActivity chat = chat("سلام، در راهم", "ده دقیقه دیگر می رسم");
        assertEquals("رضا محمدی", text(chat, R.id.txtName));
        assertEquals("پژو پارس", text(chat, R.id.txtMobile));
        // The four plate parts are joined with spaces in this order and compared as one string.
        assertEquals("۲۲ ب ۳۶۵ ۱۰", text(chat, R.id.txtTwoNumberPlates) + " " + text(chat, R.id.txtCharacterPlates) + " "
                + text(chat, R.id.txtThreeNumberPlates) + " " + text(chat, R.id.txtTypePlates));
        RecyclerView list = chat.findViewById(R.id.rcChat);
        // Waits until two rows are laid out, so position 0 has a view holder.
        DrawerSteps.row(list, 1);
        // Position 0 holds the newest message: the second driver line, posted last.
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("ده دقیقه دیگر می رسم", DrawerSteps.text(newest, R.id.txtMessage));
        // Only the length of the message time is checked: five characters.
        assertEquals(5, DrawerSteps.text(newest, R.id.txtDateMessage).length());
        assertEquals(View.GONE, chat.findViewById(R.id.ln_no_result).getVisibility());
    }

    @Test
    public void aMessageIsSentOverTheBrokerAndTheDriversAnswerAppears() throws Exception {
        ChatActivity chat = chat();
        // A chat with no messages shows the empty view.
        waitFor(() -> chat.findViewById(R.id.ln_no_result).getVisibility() == View.VISIBLE);
        List<String> published = new CopyOnWriteArrayList<>();
        // A client of its own on the same broker sees exactly what the app publishes.
        Mqtt3BlockingClient listener = MqttClient.builder().useMqttVersion3().serverHost(broker.host()).serverPort(broker.port()).buildBlocking();
        listener.connect();
        // join() waits for the subscription to be confirmed, so the app's publish cannot come
        // before it.
        listener.toAsync().subscribeWith().topicFilter("/trip/" + tripId + "/messages")
                .callback(p -> published.add(new String(p.getPayloadAsBytes(), StandardCharsets.UTF_8))).send().join();
        try {
            click(chat.findViewById(R.id.imgBtnSend));
            // With an empty field, the send tap only shows this toast.
            assertEquals("ابتدا پیام خود را بنویسید", toast());

            ((EditText) chat.findViewById(R.id.edtWriteYourMessage)).setText("کجا هستید؟");
            click(chat.findViewById(R.id.imgBtnSend));
            waitFor(() -> published.contains("{\"data\":{\"text\":\"کجا هستید؟\"},\"_type\":\"message\",\"userType\":\"user\"}"));
            // Exactly one publish, so the first, empty send published nothing.
            assertEquals(1, published.size());
            // The message is checked at the backend as well, once it is stored there.
            waitFor(() -> messages().size() == 1);
            assertEquals("کجا هستید؟", messages().get(0).getAsJsonObject().get("text").getAsString());

            // The driver message is repeated each second until the list grows, because the app's
            // subscription may start late.
            repeatUntil(() -> server.driverMessage(tripId, "جلوی در هستم"), () -> chat.adapter.getItemCount() > 1);
            assertEquals("جلوی در هستم", chat.adapter.messages.get(0).getText());
            // The newest item is the driver's answer, shown with view type 1.
            assertEquals(1, chat.adapter.getItemViewType(0));
        } finally {
            listener.disconnect();
        }
    }

    @Test
    public void aReloadAnsweredWithoutMessagesKeepsTheShownOnes() throws Exception {
        ChatActivity chat = chat("سلام، در راهم");
        // Arms the backend replacement so the next answer for this trip's messages lacks its data.
        server.nextWithoutData("/api/trips/" + tripId + "/messages");
        // as each return to the screen does
        chat.fetchChats();
        settle();
        // The one message loaded earlier must still be listed.
        assertEquals(1, chat.adapter.getItemCount());
    }

    /** A trip with a driver, the driver's lines, then the chat opened from the main screen's trip card and trip detail. */
    private ChatActivity chat(String... driverLines) throws Exception {
        // The trip's driver offer has already been accepted, so the main screen has a trip card to
        // open.
        tripId = DrawerSteps.driverSelected(signIn(newMobile(), "نرگس موسوی"));
        for (String line : driverLines) {
            server.driverMessage(tripId, line);
        }
        MainActivity main = DrawerSteps.main();
        // The trip card appears only once the main screen has loaded the user's trip.
        waitFor(() -> main.binding.cartBinding.rootLayout.getVisibility() == View.VISIBLE);
        click(main.binding.cartBinding.cardTripDetail);
        TripDetailActivity detail = opened(TripDetailActivity.class);
        // The driver's name is tapped only once it has loaded.
        waitFor(() -> detail.binding.tvDriverName.length() > 0);
        click(detail.binding.tvDriverName);
        ChatActivity chat = opened(ChatActivity.class);
        assertEquals(tripId, chat.getIntent().getIntExtra("tripId", 0));
        // Returns only once every driver line is listed; with no lines it waits for an empty list.
        waitFor(() -> chat.adapter.getItemCount() == driverLines.length);
        return chat;
    }

    /** The trip's messages at the backend. */
    private JsonArray messages() {
        try {
            // Reads the token straight from the "app_pref" preferences, where signIn stored it.
            return DrawerSteps.json("GET", "trips/" + tripId + "/messages", null, app()
                    .getSharedPreferences("app_pref", 0).getString("token", "")).getAsJsonArray("data");
        } catch (Exception e) {
            // Checked exceptions are wrapped so messages() can be called inside waitFor lambdas.
            throw new RuntimeException(e);
        }
    }

    private static String text(ChatActivity chat, int id) {
        return ((TextView) chat.findViewById(id)).getText().toString();
    }
}
