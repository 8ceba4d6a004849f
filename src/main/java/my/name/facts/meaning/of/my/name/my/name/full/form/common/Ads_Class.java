/*
 * Wraps Google Mobile Ads for banners and interstitials. The constructor reads ads_const from the
 * pref_ads preferences, where any nonzero value makes every request non-personalized. It then
 * initializes the SDK and starts one preload: the single slot for ads_class 1 or any value other
 * than 2, and the floor chain for 2. The floor chain tries the high, medium and regular slots in
 * turn, with each failure starting the next. It records the outcome in the static
 * Inter_Failed_Floor, which the show methods read. Showing needs a network and consumes the ad by
 * nulling it; every show method except Show_Inter_Floor_No_Load then preloads again.
 */
package my.name.facts.meaning.of.my.name.my.name.full.form.common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Ads_Class {

    /**
     * Static, so these counters and the status codes below are shared by every instance, while the
     * ad objects belong to each instance.
     */
    public static int Counting_Normal = 0 ;
    public static int Counting_Floor = 0 ;

    /**
     * Set to 0 after the single slot loads and 1 after it fails. It starts at 0, so Show_Inter
     * shows as soon as an ad is present.
     */
    public static int Inter_Failed_Normal ;
    int ads_const;
    ConnectivityManager connecion_check;

    public InterstitialAd InterstialAd_Normal ;
    Activity context;

    /**
     * Floor status: 3, 2 or 1 means the high, medium or regular slot loaded; 33, 22 or 11 means
     * that slot failed. Because the chain stops at the first success, a value of 2 means high
     * failed and medium is ready.
     */
    public static int Inter_Failed_Floor ;
    public AdView adView1;
    public InterstitialAd InterstialAd_High_Floor ;
    public InterstitialAd InterstialAd_Medium_Floor ;
    public InterstitialAd InterstialAd_Regular_Floor ;
    SharedPreferences spref;

    /**
     * The npa=1 network extra asks AdMob for non-personalized ads. It is used whenever ads_const
     * is nonzero.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    public Ads_Class(  Activity con , int ads_class) {
        context = con;


        spref = context.getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        // A missing key reads as 0, which means personalized requests.
        ads_const = spref.getInt("ads_const", 0);



        // Initialization is not awaited, so the loads below start at once.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        connecion_check = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if ( ads_class == 1)
        {

            Load_Inter(con);

        }else if ( ads_class == 2 )
        {

            Load_Inter_Floor(con);

        }
        else
        {

            Load_Inter(con);

        }


    }

    public void Load_Inter( Activity con )
    {
        try {

            AdRequest adRequest1;
            if (ads_const == 0) {
                adRequest1 = new AdRequest.Builder().build();
            }
            else {
                adRequest1 = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                        .build();
            }

            // The callback arrives asynchronously, so InterstialAd_Normal keeps its previous value
            // until it fires. Exceptions thrown while building or sending the request are
            // swallowed.
            InterstitialAd.load(con, EraAppsStudio_Const.INTRESTITIAL_AD_PUB_ID, adRequest1, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    Inter_Failed_Normal = 0 ;
                    InterstialAd_Normal = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    InterstialAd_Normal = null ;

                    Inter_Failed_Normal = 1 ;

                }
            });

        } catch (Exception e) {

        }

    }

    public void Show_Inter( Activity con )
    {
        if(isNetworkConnected(con))
        {
            // Shows only a ready ad after a successful load, then nulls it so the same ad cannot
            // show twice. A reload starts whether or not anything was shown. When offline, nothing
            // happens, not even a reload.
            if ( Inter_Failed_Normal == 0 )
            {
                if ( InterstialAd_Normal != null )
                {
                    InterstialAd_Normal.show(con);
                    InterstialAd_Normal = null;
                }
            }

            Load_Inter(con);
        }


    }

    public void Load_Inter_Floor( Activity con )
    {
        try {



            AdRequest adRequest1;
            if (ads_const == 0) {
                adRequest1 = new AdRequest.Builder().build();
            }
            else {
                adRequest1 = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                        .build();
            }

            // All three floor slots request the same interstitial unit ID; they differ only in
            // which field and status code they set.
            InterstitialAd.load(con, EraAppsStudio_Const.INTRESTITIAL_AD_PUB_ID, adRequest1, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    Inter_Failed_Floor = 3 ;
                    InterstialAd_High_Floor = interstitialAd;

                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    InterstialAd_High_Floor = null ;
                    Inter_Failed_Floor = 33 ;
                    // A failure, or an exception in the catch below, falls through to the medium
                    // slot, which falls through to regular in the same way. A regular failure ends
                    // the chain with 11.
                    Floor_Load_Inter_Medium(con);

                }
            });

        } catch (Exception e) {
            Floor_Load_Inter_Medium(con);
        }
    }

    public void Floor_Load_Inter_Medium( Activity con )
    {
        try {

            AdRequest adRequest1;
            if (ads_const == 0) {
                adRequest1 = new AdRequest.Builder().build();
            }
            else {
                adRequest1 = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                        .build();
            }


            InterstitialAd.load(con, EraAppsStudio_Const.INTRESTITIAL_AD_PUB_ID, adRequest1, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    Inter_Failed_Floor = 2 ;
                    InterstialAd_Medium_Floor = interstitialAd;

                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    InterstialAd_Medium_Floor = null ;
                    Inter_Failed_Floor = 22 ;
                    Floor_Load_Inter_Regular(con);

                }
            });

        } catch (Exception e) {
            Floor_Load_Inter_Regular(con);
        }
    }

    public void Floor_Load_Inter_Regular( Activity con )
    {
        try {


            AdRequest adRequest1;
            if (ads_const == 0){
                adRequest1 = new AdRequest.Builder().build();
            }
            else {

                adRequest1 = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                        .build();
            }

            InterstitialAd.load(con, EraAppsStudio_Const.INTRESTITIAL_AD_PUB_ID, adRequest1, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    Inter_Failed_Floor = 1 ;
                    InterstialAd_Regular_Floor = interstitialAd;

                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    InterstialAd_Regular_Floor = null ;
                    Inter_Failed_Floor = 11 ;
                }
            });

        } catch (Exception e) {

        }

    }

    public void Show_Inter_Floor( Activity con )
    {
        if(isNetworkConnected(con))
        {
            // Inter_Failed_Floor holds one value, so at most one of these three branches matches,
            // and it picks the slot that loaded. For example, if high failed and then medium
            // loaded, the status is 2 and the medium ad is shown. 33, 22 or 11 shows nothing.
            if ( Inter_Failed_Floor == 3 )
            {
                if ( InterstialAd_High_Floor != null )
                {
                    InterstialAd_High_Floor.show(con);
                    InterstialAd_High_Floor = null;
                }
            }

            if ( Inter_Failed_Floor == 2 )
            {
                if ( InterstialAd_Medium_Floor != null )
                {
                    InterstialAd_Medium_Floor.show(con);
                    InterstialAd_Medium_Floor = null;
                }
            }

            if ( Inter_Failed_Floor == 1 )
            {
                if ( InterstialAd_Regular_Floor != null )
                {
                    InterstialAd_Regular_Floor.show(con);
                    InterstialAd_Regular_Floor = null;
                }
            }

            // Restarts the chain from the high slot. The old status remains until a callback
            // fires, but the shown ad's field is already null, so it cannot show again.
            Load_Inter_Floor(con);
        }

    }

    /**
     * Uses the same selection as Show_Inter_Floor but starts no load, so the floor slots stay
     * empty afterwards until Load_Inter_Floor is called again.
     */
    public void Show_Inter_Floor_No_Load( Activity con )
    {
        if(isNetworkConnected(con))
        {
            if ( Inter_Failed_Floor == 3 )
            {
                if ( InterstialAd_High_Floor != null )
                {
                    InterstialAd_High_Floor.show(con);
                    InterstialAd_High_Floor = null;
                }
            }

            if ( Inter_Failed_Floor == 2 )
            {
                if ( InterstialAd_Medium_Floor != null )
                {
                    InterstialAd_Medium_Floor.show(con);
                    InterstialAd_Medium_Floor = null;
                }
            }

            if ( Inter_Failed_Floor == 1 )
            {
                if ( InterstialAd_Regular_Floor != null )
                {
                    InterstialAd_Regular_Floor.show(con);
                    InterstialAd_Regular_Floor = null;
                }
            }
        }

    }

    /**
     * Shows a floor interstitial on every (Max_Count + 1)th call while online. With Max_Count 2,
     * calls one and two raise Counting_Floor to 1 and 2, and call three finds 2, shows and resets
     * to 0. Max_Count 0 shows on every call. Offline calls leave the count unchanged.
     */
    public void Navigation_Count_Floor( Activity con , int Max_Count )
    {
        if(isNetworkConnected(con))
        {
            if ( Max_Count == Counting_Floor )
            {
                Show_Inter_Floor( con );
                Counting_Floor = 0 ;
            }else
            {
                Counting_Floor = Counting_Floor + 1 ;
            }
        }

    }

    private boolean isNetworkConnected(Context con) {
        ConnectivityManager conMgr = (ConnectivityManager) con.getSystemService (Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Each call creates another AdView and adds it to the given container.
     */
    public void loadBanner(Activity context, RelativeLayout adContainerView) {

        adView1 = new AdView(context);
        adView1.setAdUnitId(EraAppsStudio_Const.BANNER_AD_PUB_ID);
        adContainerView.addView(adView1);

        AdRequest adRequest1;

        if (ads_const == 0) {
            adRequest1 = new AdRequest.Builder().build();
        } else {
            adRequest1 = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                    .build();
        }


        Log.e("TAG", "loadBanner: " + adView1.getAdUnitId());

        // The ad size has to be set before loadAd below.
        adView1.setAdSize(getAdSize(context));


        adView1.loadAd(adRequest1);
        adView1.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(adError);
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }
        });
    }

    /**
     * Converts the screen width to dp for the adaptive banner API; for example, 1080 px at density
     * 2.625 gives 411.4, truncated to 411.
     */
    private AdSize getAdSize(Activity context) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }


}
