/*
 * Counts started activities to tell a return from the background apart from moving between
 * screens. The constructor registers for lifecycle callbacks and requests the first ad. The load
 * callback later stores or clears appOpenAd, and onActivityStarted uses it only when the count was
 * 0.
 */
package my.name.facts.meaning.of.my.name.my.name.full.form.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads an app-open ad and shows it over the activity that brings the app back to the
 * foreground, while is_show_open_ad is 1. After a show, or when none is loaded, it asks for the
 * next one.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Set only by the load callback, which runs after the request. Null means no ad is ready.
     */
    private AppOpenAd appOpenAd;
    /**
     * Activities started and not yet stopped. The manager is made 2.5 s after the app starts, while
     * the launcher activity is on screen, so it starts at 1.
     */
    private int startedActivities = 1;

    public AppOpenManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        fetchAd(application);
    }

    private void fetchAd(Context context) {
        AppOpenAd.load(context, EraAppsStudio_Const.OPEN_APP_AD_PUB_ID, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                appOpenAd = null;
            }
        });
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Only the start that ends a stay in the background counts as coming to the foreground.
        if (startedActivities++ != 0) {
            return;
        }
        // Example: when the user leaves, the stop takes the count from 1 to 0, and on return the
        // start sees 0 and passes. Opening another screen starts it (1 to 2) before the old one
        // stops, so no ad is shown.
        if (appOpenAd != null && EraAppsStudio_Const.is_show_open_ad == 1) {
            appOpenAd.show(activity);
            // Cleared right after show so one ad is never shown twice; this also makes the check
            // below request the next one.
            appOpenAd = null;
        }
        // With the flag off and an ad already held, that ad is kept and nothing new is requested.
        if (appOpenAd == null) {
            fetchAd(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // The guard keeps the count at zero or above if a stop arrives without a counted start.
        if (startedActivities > 0) {
            startedActivities--;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
