/*
 * Receives Firebase Cloud Messaging pushes. A message's notification payload is shown as a local
 * notification on the "cancel_trip" channel, and tapping it opens MainActivity; the data keys are
 * scanned separately. New registration tokens are logged and passed to a private helper, which
 * also only logs them.
 */
package com.talvato.tarabari.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import com.talvato.tarabari.view.main.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.tarabari724.charter.R

import com.google.firebase.messaging.RemoteMessage

class FCMService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Only a message with a notification payload reaches this block; a null title or body
        // becomes an empty string instead of skipping the notification.
        remoteMessage.notification?.apply {

            val title = this.title ?: ""
            val text = this.body ?: ""

            //Notification Channel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    "cancel_trip",
                    "tarabari",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                channel.description = "tarabari"
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }

            // This id must match the channel created above, or on API 26+ the notification has no
            // channel to post to.
            val builder = NotificationCompat.Builder(this@FCMService, "cancel_trip").apply {
                setSmallIcon(R.mipmap.ic_launcher)
                setContentTitle(title)
                setContentText(text)
                setAutoCancel(true)
            }

            val launchApp = Intent(this@FCMService, MainActivity::class.java)
            launchApp.flags = Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
            // FLAG_IMMUTABLE is required for apps targeting API 31+, and FLAG_ONE_SHOT lets the
            // intent fire only once.
            val activityPendingIntent =
                PendingIntent.getActivity(this@FCMService, 0, launchApp, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
            builder.setContentIntent(activityPendingIntent)
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The fixed id 0 makes each new push replace the previous notification instead of
            // stacking.
            notificationManager.notify(0, builder.build())
        }
        if (remoteMessage.data.isNotEmpty()) {
            for (key in remoteMessage.data.keys) {
                when (key) {
                    "timeout" -> {
                        val timeout = remoteMessage.data["timeout"]
                    }
                }
            }

        }
    }

    override fun onNewToken(token: String) {

        Log.d("MyFirebaseMsgService", "Refreshed token: $token")
        sendRegistrationTokenToServer(token)
    }

    private fun sendRegistrationTokenToServer(token: String) {
        Log.d("MyFirebaseMsgService", "sendRegistrationTokenToServer($token)")
    }
}
