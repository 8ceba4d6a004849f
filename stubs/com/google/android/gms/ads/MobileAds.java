// Stand-in for the Google Mobile Ads SDK, which is not served here. There is no ad server: every
// ad load is answered on the main thread, as the SDK does, with a failed load (no fill), unless a
// test has called setFill(true). Each request is written to the log.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static final int ERROR_CODE_NO_FILL = 3;
    private static boolean fill;

    /**
     * The context is ignored and the listener gets an empty status, whereas the SDK reports each
     * adapter's state in it.
     */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus() {
                });
            }
        });
    }

    /** Test hook: whether the ad loads from now on are filled. */
    public static void setFill(boolean fill) {
        MobileAds.fill = fill;
    }

    /** Answers one ad load for the stand-ins' ad classes through the given listener. */
    public static void answer(String adUnitId, AdRequest request, final AdListener answer) {
        Log.i("Ads", "load " + adUnitId + " " + request);
        final boolean filled = fill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (filled) {
                    answer.onAdLoaded();
                } else {
                    answer.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No fill."));
                }
            }
        });
    }
}
