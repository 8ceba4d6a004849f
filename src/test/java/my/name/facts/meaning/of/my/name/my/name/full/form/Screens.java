/*
 * Builds activities under Robolectric and takes each one through setup, as the system would.
 * Moving to another screen reads the intent the current one started and builds the named activity
 * from it. Time and connectivity are faked through Robolectric's shadows.
 */
package my.name.facts.meaning.of.my.name.my.name.full.form;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Moves through the app's screens as a user does, from the launcher on. */
final class Screens {

    static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Taps the view and opens the screen that the tap started, which must be of the given type. */
    static <T extends Activity> T tapAndOpen(Activity from, int viewId, Class<T> type) {
        from.findViewById(viewId).performClick();
        return open(from, type);
    }

    static <T extends Activity> T open(Activity from, Class<T> type) {
        // The intent is taken off the queue, so each started screen can be opened only once; if
        // none was started it is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void goOffline(Context context) {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private Screens() {
    }
}
