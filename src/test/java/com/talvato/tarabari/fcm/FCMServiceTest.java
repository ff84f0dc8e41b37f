/*
 * Feeds FCMService two messages built from bundles. A data-only message must post nothing. One
 * with a notification title and body must post a notification on the "cancel_trip" channel, named
 * "tarabari", with that title and text, whose content intent opens MainActivity.
 */
package com.talvato.tarabari.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.talvato.tarabari.AppTestBase;
import com.talvato.tarabari.view.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class FCMServiceTest extends AppTestBase {
    @Test
    public void aPushMessagePostsANotificationOnCancelTripThatOpensTheMainScreen() {
        // setupService runs the service's creation lifecycle, so it is ready to receive messages.
        FCMService service = Robolectric.setupService(FCMService.class);
        NotificationManager notifications = app().getSystemService(NotificationManager.class);
        Bundle dataOnly = new Bundle();
        dataOnly.putString("timeout", "30");
        service.onMessageReceived(new RemoteMessage(dataOnly));
        // The data-only message carries no title or body, so no notification may appear.
        assertEquals(0, shadowOf(notifications).size());

        Bundle push = new Bundle();
        // RemoteMessage reads the notification part of a push from these "gcm.n." keys.
        push.putString("gcm.n.title", "لغو سفر");
        push.putString("gcm.n.body", "راننده سفر را لغو کرد");
        service.onMessageReceived(new RemoteMessage(push));
        // Index 0 is the single notification the second message posted.
        Notification shown = shadowOf(notifications).getNotification(0);
        assertEquals("cancel_trip", shown.getChannelId());
        assertEquals("tarabari", notifications.getNotificationChannel("cancel_trip").getName());
        assertEquals("لغو سفر", shadowOf(shown).getContentTitle());
        assertEquals("راننده سفر را لغو کرد", shadowOf(shown).getContentText());
        assertEquals(MainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
