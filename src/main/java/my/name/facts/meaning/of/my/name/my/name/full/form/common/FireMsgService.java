/*
 * Turns each received Firebase message into a notification whose text is the message's
 * notification body; tapping it reopens HomeActivity. Every message reuses notification id 1410,
 * so a new one replaces the one still shown instead of stacking.
 */
package my.name.facts.meaning.of.my.name.my.name.full.form.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import my.name.facts.meaning.of.my.name.my.name.full.form.HomeActivity;
import my.name.facts.meaning.of.my.name.my.name.full.form.R;

public class FireMsgService extends FirebaseMessagingService {
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d("Msg", "Message received [" + remoteMessage + "]");
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // From API 31 a PendingIntent must declare mutability, so FLAG_MUTABLE is used there.
        // Older versions get FLAG_ONE_SHOT, so the tap works once.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 1410, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_ONE_SHOT);
        // From API 26 a notification without a channel is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel("messages", "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The channel id must match the one created above; versions before API 26 ignore it.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "messages");
        notificationBuilder.setSmallIcon(R.drawable.logo128);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo128);
        // Expects a notification payload: getNotification() is null for data-only messages.
        notificationBuilder.setLargeIcon(bitmap).setContentTitle("The Meaning of My Name").setContentText(remoteMessage.getNotification().getBody()).setAutoCancel(true).setContentIntent(contentIntent);
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(1410, notificationBuilder.build());
    }
}
