/*
 * Robolectric tests of the options menu shared by the name meaning, love calculator and love
 * result screens, and of the privacy policy screen it opens. assertMenu checks that share, rate,
 * contact and privacy each start the expected intent. It also checks that share and rate refuse
 * with a toast when offline, and that the up arrow finishes the screen.
 */
package my.name.facts.meaning.of.my.name.my.name.full.form;

import static my.name.facts.meaning.of.my.name.my.name.full.form.NameMeaningTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import my.name.facts.meaning.of.my.name.my.name.full.form.common.Privacy_Policy_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void nameMeaningMenu() {
        assertMenu(Screens.tapAndOpen(Screens.home(), R.id.nameMeaning, MainActivity.class));
    }

    @Test
    public void loveCalculatorMenu() {
        assertMenu(Screens.tapAndOpen(Screens.home(), R.id.loveCalculatorMale, NamesActivity.class));
    }

    @Test
    public void loveResultMenu() {
        NamesActivity names = Screens.tapAndOpen(Screens.home(), R.id.loveCalculatorMale, NamesActivity.class);
        ((EditText) names.findViewById(R.id.etYourName)).setText("ab");
        ((EditText) names.findViewById(R.id.etPartnerName)).setText("k");
        names.findViewById(R.id.linCalculate).performClick();
        // Scoring "ab" and "k" is only a way to reach ResultActivity so its menu can be checked.
        assertMenu(Screens.open(names, ResultActivity.class));
    }

    @Test
    public void privacyPolicyShowsItsTextAndGoesBack() {
        Activity main = Screens.tapAndOpen(Screens.home(), R.id.nameMeaning, MainActivity.class);
        shadowOf(main).clickMenuItem(R.id.privacy);
        Privacy_Policy_activity privacy = Screens.open(main, Privacy_Policy_activity.class);
        assertEquals(privacy.getString(R.string.privacy_policy), text(privacy, R.id.privacyText));
        // The policy screen's up arrow finishes it rather than opening another screen.
        shadowOf(privacy).clickMenuItem(android.R.id.home);
        assertTrue(privacy.isFinishing());
    }

    private static void assertMenu(Activity activity) {
        // Idles first so pending main-thread work has run before the toolbar menu is read.
        Screens.idle(0);
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        for (int item : new int[]{R.id.share, R.id.rate, R.id.privacy, R.id.contact}) {
            assertNotNull(menu.findItem(item));
        }
        // Share text must end with this link, and rate must open exactly this link.
        String storeLink = "http://play.google.com/store/apps/details?id=" + activity.getPackageName();

        shadowOf(activity).clickMenuItem(R.id.share);
        // Share and contact go through a chooser, and chosen unwraps the intent inside it.
        Intent share = chosen(activity);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(storeLink));

        shadowOf(activity).clickMenuItem(R.id.rate);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(storeLink, rate.getDataString());

        shadowOf(activity).clickMenuItem(R.id.contact);
        // message/rfc822 is the MIME type of an email, so contact offers mail apps.
        assertEquals("message/rfc822", chosen(activity).getType());

        shadowOf(activity).clickMenuItem(R.id.privacy);
        assertEquals(Privacy_Policy_activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Screens.goOffline(activity);
        // Only share and rate check the connection; contact and privacy are not tried offline.
        for (int item : new int[]{R.id.share, R.id.rate}) {
            ShadowToast.reset();
            shadowOf(activity).clickMenuItem(item);
            assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
            // Offline, the toast replaces the launch, so no intent is started.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    private static Intent chosen(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The wrapped intent is stored under Intent.EXTRA_INTENT, as for any chooser.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
