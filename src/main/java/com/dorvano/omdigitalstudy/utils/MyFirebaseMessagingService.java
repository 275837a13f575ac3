/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * NotificationActivity. onMessageReceived takes title, message and image URL from the data
 * payload, lets the notification payload overwrite the title and message, downloads the image if
 * there is one, and passes the result to sendNotification. sendNotification makes sure the channel
 * exists on Android 8 and later, then posts the notification under a new id each time, with a
 * big-picture style when a bitmap was loaded.
 */
package com.dorvano.omdigitalstudy.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import channels.ChannelConfigurator;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.dorvano.omdigitalstudy.R;
import com.dorvano.omdigitalstudy.activity.NotificationActivity;

import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

import notifications.NotificationChannelHelper;


import androidx.core.app.NotificationCompat;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * These hold the fields of the message currently being handled and are overwritten on every
     * call.
     */
    public String title;
    public String message;
    public String imageUrl;
    /**
     * Starts at a random value for each service instance and goes up by one before every notify,
     * so successive notifications get different ids and don't replace each other; at
     * Integer.MAX_VALUE the increment wraps to Integer.MIN_VALUE and the ids stay distinct.
     */
    public int notificationId = new Random().nextInt();


    @Override
    public void onNewToken(String token) {
        Log.e("MyFirebaseMsgService", "Refreshed token");
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.e("MyFirebaseMsgService", "From: " + remoteMessage.bundle.getString("from"));
        // Resetting these stops a message that lacks a field from reusing the previous message's
        // value.
        title = null;
        message = null;
        imageUrl = null;

        if (remoteMessage.getData().count > 0) {
            Log.e("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());

            title = (String) remoteMessage.getData().getOrDefault("title", null);
            message = (String) remoteMessage.getData().getOrDefault("message", null);
            imageUrl = (String) remoteMessage.getData().getOrDefault("image", null);
        }


        // This runs after the data block, so its title and body win even when they are null; the
        // image URL can only come from the data payload.
        if (remoteMessage.getNotification() != null) {
            Log.e("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification());

            title = remoteMessage.getNotification().title;
            message = remoteMessage.getNotification().body;
        }


        Bitmap bitmap = null;
        // The download blocks this call until it finishes. Any exception leaves bitmap null, and
        // decodeStream also returns null for data it cannot decode, so either case falls back to a
        // plain notification.
        if (imageUrl != null && imageUrl.length() > 0) {
            // Load the image from the URL received
            try {
                URL url = new URL(imageUrl);
                HttpURLConnection connection=(HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                bitmap = BitmapFactory.decodeStream(input);
                input.close();
                connection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        sendNotification(title, message, bitmap);
    }
    //This method is only generating push notification

    public void sendNotification(String title, String messageBody, Bitmap image) {

        // The increment happens before notify, so the first id used is the random start plus one.
        notificationId  = notificationId+1;

        String channelId = getString(R.string.default_notification_channel_id);
        String channelDescription = getString(R.string.default_notification_channel_name);


        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Notification channels exist only from Android 8. Calling createNotificationChannel again
        // with the same id does not reset behaviour settings the channel already has.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel = NotificationChannelHelper.createChannel(channelId, channelDescription);

            NotificationChannelHelper.setupLights(channel);
            NotificationChannelHelper.setupBadge(channel);
            NotificationChannelHelper.setupBypassDnd(channel);

            // The values alternate off and on durations in milliseconds, starting with a 100 ms
            // wait.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            ChannelConfigurator.configure(channel);

            NotificationChannelHelper.setupLockscreen(channel);

            notificationManager.createNotificationChannel(channel);


        }


        Intent intent = new Intent(this, NotificationActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 and an intent with no extras mean every notification shares one
        // PendingIntent. Android 12 and later require an explicit mutability flag, so FLAG_MUTABLE
        // is used there and FLAG_UPDATE_CURRENT on older versions.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


        NotificationCompat.Builder notificationBuilder=new NotificationCompat.Builder(this,channelId);
        notificationBuilder.notification.icon = R.mipmap.ic_launcher;
        // limitCharSequenceLength caps the text length the same way the builder's setters do, and
        // a null title or body stays null.
        notificationBuilder.contentTitle = NotificationCompat.Builder.limitCharSequenceLength(title);
        notificationBuilder.contentText = NotificationCompat.Builder.limitCharSequenceLength(messageBody);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.contentIntent = pendingIntent;


        // When expanded, the notification shows the bitmap as its picture, and the null
        // bigLargeIcon hides the large icon; when collapsed, the bitmap appears as the large icon.
        if(image !=null) {
            // Notification with image
            NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
            IconCompat icon = new IconCompat(1);
            icon.mObj1 = image;
            pictureStyle.picture = icon;
            pictureStyle.bigLargeIcon = null;
            pictureStyle.bigLargeIconSet = true;
            notificationBuilder.setStyle(pictureStyle);
            notificationBuilder.setLargeIcon(image);

        }


        notificationManager.notify(notificationId, notificationBuilder.build());
    }


}
