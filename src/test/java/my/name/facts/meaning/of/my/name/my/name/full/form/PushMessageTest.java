/*
 * Starts the messaging service under Robolectric, hands it a push message whose data holds only a
 * body, and checks what it posts under notification id 1410: the title, the text, an existing
 * channel, and a tap that opens HomeActivity.
 */
package my.name.facts.meaning.of.my.name.my.name.full.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import my.name.facts.meaning.of.my.name.my.name.full.form.common.FireMsgService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void messagePostsNotification1410ThatOpensHome() {
        FireMsgService service = Robolectric.buildService(FireMsgService.class).create().get();
        Bundle data = new Bundle();
        data.putString("body", "Your name has a new meaning");
        // No title is sent, so the asserted title must come from the service itself; the data's
        // body reaches it as the message's notification body.
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow gives null when nothing was posted under 1410, so a wrong id fails with a
        // NullPointerException on the next line.
        Notification notification = shadowOf(manager).getNotification(1410);
        assertEquals("The Meaning of My Name", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your name has a new meaning", notification.extras.getString(Notification.EXTRA_TEXT));
        // Android 8 and later drop a notification whose channel does not exist.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
