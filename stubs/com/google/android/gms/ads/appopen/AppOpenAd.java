// Stand-in for the ads SDK's app-open ad: the MobileAds stand-in answers its loads, and show()
// only logs that the ad was shown.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

/**
 * This class is concrete and has no full-screen content callback; the SDK's AppOpenAd is abstract
 * and reports showing and dismissal through such a callback.
 */
public class AppOpenAd {
    private final String adUnitId;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, final String adUnitId, AdRequest request, final AppOpenAdLoadCallback callback) {
        MobileAds.answer(adUnitId, request, new AdListener() {
            @Override
            public void onAdLoaded() {
                callback.onAdLoaded(new AppOpenAd(adUnitId));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                callback.onAdFailedToLoad(adError);
            }
        });
    }

    public void show(Activity activity) {
        Log.i("Ads", "shown app open ad " + adUnitId + " over " + activity.getLocalClassName());
    }

    public abstract static class AppOpenAdLoadCallback {

        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
