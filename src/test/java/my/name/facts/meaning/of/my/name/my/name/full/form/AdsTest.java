/*
 * Robolectric tests of Ads_Class's interstitial, floor chain and banner flows, read through
 * messages under the log tag "Ads". Messages starting with "load" are requests and those starting
 * with "shown" are displays. MobileAds.setFill decides whether later requests fill. The static
 * counters are reset before each test because Ads_Class keeps them across instances.
 */
package my.name.facts.meaning.of.my.name.my.name.full.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import my.name.facts.meaning.of.my.name.my.name.full.form.common.Ads_Class;
import my.name.facts.meaning.of.my.name.my.name.full.form.common.EraAppsStudio_Const;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Values Inter_Failed_Floor reaches when the high, medium and regular tiers fail in turn.
     * floorChain waits for each value.
     */
    private static final int[] TIER_FAILED = {33, 22, 11};
    /**
     * Values Inter_Failed_Floor takes when the high, medium or regular tier loads.
     */
    private static final int[] TIER_LOADED = {3, 2, 1};

    @Before
    public void clearStatics() {
        Ads_Class.Inter_Failed_Normal = 0;
        Ads_Class.Inter_Failed_Floor = 0;
        Ads_Class.Counting_Floor = 0;
    }

    @After
    public void noFill() {
        // Restores no fill so a later test does not inherit requests that succeed.
        MobileAds.setFill(false);
    }

    private static List<String> adsLog(String start) {
        // An empty prefix matches every "Ads" message, which the offline check uses to prove
        // nothing was logged.
        return ShadowLog.getLogsForTag("Ads").stream().map(l -> l.msg).filter(m -> m.startsWith(start)).collect(Collectors.toList());
    }

    @Test
    public void normalInterstitialLoadsShowsAndReloadsOnlyOnline() {
        HomeActivity home = Screens.home();
        Ads_Class ads = HomeActivity.ads_class;
        assertEquals(1, Ads_Class.Inter_Failed_Normal);
        assertNull(ads.InterstialAd_Normal);

        MobileAds.setFill(true);
        // With nothing loaded, this call shows nothing but requests a new ad, which fills once the
        // looper idles.
        ads.Show_Inter(home);
        Screens.idle(0);
        assertTrue(adsLog("shown").isEmpty());
        assertEquals(0, Ads_Class.Inter_Failed_Normal);
        assertNotNull(ads.InterstialAd_Normal);

        ShadowLog.clear();
        ads.Show_Inter(home);
        assertEquals(1, adsLog("shown interstitial").size());
        assertEquals(1, adsLog("load").size());

        ShadowLog.clear();
        Screens.goOffline(home);
        // Offline, the call neither shows nor requests anything.
        ads.Show_Inter(home);
        assertTrue(adsLog("").isEmpty());
    }

    /** Runs the floor chain so that tier `filled` (0 high, 1 medium, 2 regular, 3 none) fills first. */
    private static Ads_Class floorChain(Activity activity, int filled) {
        Ads_Class.Inter_Failed_Floor = 0;
        // Tier 0 is requested inside the constructor, so its fill must be set before the holder is
        // built.
        MobileAds.setFill(filled == 0);
        Ads_Class ads = new Ads_Class(activity, 2);
        for (int tier = 0; tier < filled && tier < 3; tier++) {
            // Sets fill for the next tier's request while the current one is pending, and runs
            // tasks one at a time up to its failure. Example for filled 2: high fails at 33 with
            // fill off, fill turns on, medium fails at 22, then regular loads and leaves 1.
            MobileAds.setFill(tier + 1 == filled);
            while (Ads_Class.Inter_Failed_Floor != TIER_FAILED[tier]) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        Screens.idle(0);
        // Fill is switched off before returning, so any request the caller triggers fails.
        MobileAds.setFill(false);
        return ads;
    }

    @Test
    public void floorChainFallsFromHighToMediumToRegularAndShowsTheTierThatFilled() {
        HomeActivity home = Screens.home();
        for (int filled = 0; filled < 3; filled++) {
            Ads_Class ads = floorChain(home, filled);
            assertEquals(TIER_LOADED[filled], Ads_Class.Inter_Failed_Floor);
            ShadowLog.clear();
            ads.Show_Inter_Floor(home);
            assertEquals(1, adsLog("shown interstitial").size());
            Screens.idle(0);
        }

        ShadowLog.clear();
        Ads_Class none = floorChain(home, 3);
        // With no tier filling, each of the three tiers is requested once and there is nothing to
        // show.
        assertEquals(3, adsLog("load").size());
        assertEquals(11, Ads_Class.Inter_Failed_Floor);
        none.Show_Inter_Floor(home);
        assertTrue(adsLog("shown").isEmpty());
    }

    @Test
    public void navigationCountShowsOnEveryThirdOnlineCallWithMaxCountTwo() {
        HomeActivity home = Screens.home();
        Ads_Class ads = floorChain(home, 0);
        ShadowLog.clear();
        // With max count 2, the first two calls only count. The third shows the loaded floor ad
        // and resets Counting_Floor to 0.
        ads.Navigation_Count_Floor(home, 2);
        ads.Navigation_Count_Floor(home, 2);
        assertTrue(adsLog("shown").isEmpty());
        ads.Navigation_Count_Floor(home, 2);
        assertEquals(1, adsLog("shown interstitial").size());
        assertEquals(0, Ads_Class.Counting_Floor);

        Screens.goOffline(home);
        // Offline calls are not counted, so the counter stays at 0.
        ads.Navigation_Count_Floor(home, 2);
        assertEquals(0, Ads_Class.Counting_Floor);
    }

    private static ResultActivity loveResult() {
        NamesActivity names = Screens.tapAndOpen(Screens.home(), R.id.loveCalculatorMale, NamesActivity.class);
        ((EditText) names.findViewById(R.id.etYourName)).setText("ab");
        ((EditText) names.findViewById(R.id.etPartnerName)).setText("k");
        names.findViewById(R.id.linCalculate).performClick();
        return Screens.open(names, ResultActivity.class);
    }

    @Test
    public void loveResultAsksForAnAdaptiveBannerUnlessTheFlagIsSaved() {
        ResultActivity result = loveResult();
        RelativeLayout container = result.findViewById(R.id.adView);
        assertEquals(1, container.getChildCount());
        AdView banner = (AdView) container.getChildAt(0);
        assertEquals(EraAppsStudio_Const.BANNER_AD_PUB_ID, banner.getAdUnitId());
        DisplayMetrics metrics = result.getResources().getDisplayMetrics();
        // The banner is adaptive and as wide as the screen in dp: 1080 px at density 3 gives 360.
        assertEquals((int) (metrics.widthPixels / metrics.density), banner.getAdSize().getWidth());
        assertFalse(adsLog("load " + EraAppsStudio_Const.BANNER_AD_PUB_ID).isEmpty());

        // With remove_ads saved in pref_manager, the next result screen adds no banner child.
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_manager", 0).edit().putBoolean("remove_ads", true).commit();
        assertEquals(0, ((RelativeLayout) loveResult().findViewById(R.id.adView)).getChildCount());
    }

    @Test
    public void adsConstAsksEveryRequestForNonPersonalisedAds() {
        loveResult();
        assertFalse(adsLog("load").isEmpty());
        assertTrue(adsLog("load").stream().noneMatch(m -> m.contains("npa")));

        ShadowLog.clear();
        // With ads_const 1 in pref_ads, all six requests, from loveResult and the three floor
        // tiers, carry npa=1.
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_ads", 0).edit().putInt("ads_const", 1).commit();
        floorChain(loveResult(), 3);
        List<String> loads = adsLog("load");
        assertEquals(6, loads.size());
        assertTrue(loads.stream().allMatch(m -> m.contains("npa=1")));
    }
}
