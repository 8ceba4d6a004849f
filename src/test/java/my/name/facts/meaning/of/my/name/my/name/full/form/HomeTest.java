/*
 * Robolectric tests of app start: the manifest's Application and launcher, the three home buttons,
 * and when the app-open manager is created and shows its ad. The static fields on HomeActivity and
 * EraAppsStudio_Const are reset before each test, and fill is switched off after each one.
 */
package my.name.facts.meaning.of.my.name.my.name.full.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.android.gms.ads.MobileAds;

import my.name.facts.meaning.of.my.name.my.name.full.form.common.EraAppsStudio_Const;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void clearStatics() {
        HomeActivity.ads_class = null;
        EraAppsStudio_Const.appOpenManager = null;
        // 1 lets AppOpenManager show its ad; one test sets it to 0 to check the off case.
        EraAppsStudio_Const.is_show_open_ad = 1;
    }

    @After
    public void noFill() {
        MobileAds.setFill(false);
    }

    @Test
    public void startOpensTheHomeScreenFromTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof EraAppsStudio_Const);
        // The Application's start leaves a FirebaseApp log entry.
        assertFalse(ShadowLog.getLogsForTag("FirebaseApp").isEmpty());

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        assertEquals(HomeActivity.class.getName(), info.activityInfo.name);

        Screens.home();
        assertNotNull(HomeActivity.ads_class);
    }

    @Test
    public void eachEntryOpensItsScreen() {
        HomeActivity home = Screens.home();
        Screens.tapAndOpen(home, R.id.nameMeaning, MainActivity.class);
        // The gender string travels under Constant.TITLE, the same key HomeActivity writes.
        assertEquals("Male", Screens.tapAndOpen(home, R.id.loveCalculatorMale, NamesActivity.class).getIntent().getStringExtra(Constant.TITLE));
        assertEquals("Female", Screens.tapAndOpen(home, R.id.loveCalculatorFemale, NamesActivity.class).getIntent().getStringExtra(Constant.TITLE));
    }

    @Test
    public void appOpenManagerComesAfterTwoAndAHalfSecondsUnlessTheFlagIsSaved() {
        // At 2400 ms after start, the delayed creation has not run; 100 ms more reaches 2500 and
        // it has.
        Screens.idle(2400);
        assertNull(EraAppsStudio_Const.appOpenManager);
        Screens.idle(100);
        assertNotNull(EraAppsStudio_Const.appOpenManager);

        EraAppsStudio_Const.appOpenManager = null;
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("pref_manager", 0).edit().putBoolean("remove_ads", true).commit();
        // Running onCreate again with remove_ads saved shows that the delayed creation is skipped.
        app.onCreate();
        Screens.idle(2500);
        assertNull(EraAppsStudio_Const.appOpenManager);
    }

    @Test
    public void appOpenAdShowsOnceWhenTheAppComesToTheForeground() {
        assertEquals(1, appOpenAdsShownAfterTwoForegrounds());
    }

    @Test
    public void appOpenAdIsNotShownWhileSwitchedOff() {
        EraAppsStudio_Const.is_show_open_ad = 0;
        assertEquals(0, appOpenAdsShownAfterTwoForegrounds());
    }

    private int appOpenAdsShownAfterTwoForegrounds() {
        // Fill stays on only while the manager is created at 2500 ms and its first load completes;
        // every later reload fails.
        MobileAds.setFill(true);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        Screens.idle(2500);
        Screens.idle(0);
        MobileAds.setFill(false);
        // Trace: the count starts at 1 for the started home. The stop takes it to 0, and the start
        // then sees 0 and shows the ad, whose reload finds no fill. The second return finds no ad,
        // so one show. With the flag at 0, the ad is kept but never shown.
        home.pause().stop();
        home.restart().start().resume();
        Screens.idle(0);
        home.pause().stop();
        home.restart().start().resume();
        Screens.idle(0);
        return (int) ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.startsWith("shown app open ad")).count();
    }
}
