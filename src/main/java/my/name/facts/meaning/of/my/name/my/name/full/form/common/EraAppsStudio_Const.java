/*
 * Application subclass that starts Firebase and MultiDex at launch and, 2.5 s later, creates the
 * shared AppOpenManager unless PrefManager.getvalue() is true. Its static fields hold the ad unit
 * IDs and switches that the ad code and screens read.
 */
package my.name.facts.meaning.of.my.name.my.name.full.form.common;

import android.os.Handler;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;

public class EraAppsStudio_Const extends MultiDexApplication {
    PrefManager prefManager;

    public static boolean isActive_adMob = true;

    public static String INTRESTITIAL_AD_PUB_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String BANNER_AD_PUB_ID = "YOUR_BANNER_AD_UNIT_ID";
    public static String SPLASH_INTRESTITIAL_AD_PUB_ID = "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID";
    public static String OPEN_APP_AD_PUB_ID = "YOUR_APP_OPEN_AD_UNIT_ID";
    public static String NATIVE_ADVANCE_AD_PUB_ID = "YOUR_NATIVE_ADVANCED_AD_UNIT_ID";


     public static int is_show_open_ad=1;
    public static AppOpenManager appOpenManager;

    public EraAppsStudio_Const() {
    }

    public void onCreate() {
        super.onCreate();

        FirebaseApp.initializeApp(this);


        prefManager = new PrefManager(EraAppsStudio_Const.this);
        MultiDex.install(this);

        // Because of this delay, appOpenManager is still null during the first 2.5 s after launch.
        // It is not created here at all when getvalue() is true.
        new Handler().postDelayed(new Runnable() {
            public void run() {
            if (!prefManager.getvalue()) {
                    appOpenManager = new AppOpenManager(EraAppsStudio_Const.this);
            }
            }
        }, 2500);

    }
}
