/*
 * Receives push messages and posts each one as a high-priority notification that opens
 * Splash_View. onMessageReceived takes the title and body from the notification payload when that
 * payload has a body, and otherwise from the data map; it also reads an optional numeric id from
 * the data. These values land in instance fields that sendNotification reads, so they must be
 * filled before it runs. On Android O and later, a channel with id 1111 is created before notify,
 * matching the channel id set on the builder.
 */
package com.store.businessboomers.telbenor.comman.legacy;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.Splash_View;
import com.store.businessboomers.telbenor.comman.helpers.firebase.NotificationData;

import java.util.Objects;

public class FirebaseMessageOld extends FirebaseMessagingService {
    private static final String TAG = "MyGcmListenerService";
    /**
     * Per-message values shared between onMessageReceived and sendNotification; image and sound
     * are never assigned here and stay empty.
     */
    String image = "", title = "", text = "", sound = "";
    /**
     * Notification id, kept between messages: a message without an id reuses the last one, and the
     * first such message uses 0.
     */
    int id =0;

    @Override
    public void onMessageReceived(RemoteMessage message) {

        // The title comes from the notification only when its body is non-null; otherwise it comes
        // from the data map's title, which may be null.
        if (message.getNotification() != null && message.getNotification().getBody() != null) {
            title = message.getNotification().getTitle();

        } else title = message.getData().get("title");

        // Body text follows the same rule: the notification body if present, else the data map's
        // body entry.
        if (message.getNotification() != null && message.getNotification().getBody() != null) {
            text = message.getNotification().getBody();
        } else {
            text = message.getData().get("body");
        }
        Object rawId = message.getData().get("id");
        if (rawId != null) {
             // Integer.valueOf throws NumberFormatException when the id text is not a plain
             // integer, for example "12a".
             id = Integer.valueOf(rawId.toString());
        }

        NotificationData nd = new NotificationData(image, id, title, text, sound);

        sendNotification(nd);
        message.getData().size();
        message.getNotification();

    }



    private void sendNotification(NotificationData nd) {
        Intent intent;


        intent = new Intent(this, Splash_View.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent;
        // Android 12 and later require a mutability flag on PendingIntents, so IMMUTABLE is used
        // there. Request code 0 with the same intent means every message shares one pending
        // intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }


        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Builder channel id; replaced below by setChannelId.
        String id = "pos";
        // Create a notification and set the notification channel.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, id)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .setLargeIcon(icon)
                .setAutoCancel(true)
                .setChannelId(String.valueOf(1111))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        notification.setStyle(new NotificationCompat.BigTextStyle()
                .bigText(text)
                .setBigContentTitle(title));

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Channels exist only from Android O. Creating a channel whose id already exists leaves it
        // unchanged, so running this for every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(String.valueOf(1111), this.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        // this.id is needed because the local String id shadows the int field. Reusing an id
        // replaces the earlier notification instead of adding a new one.
        Objects.requireNonNull((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(this.id, notification.build());


    }
}
