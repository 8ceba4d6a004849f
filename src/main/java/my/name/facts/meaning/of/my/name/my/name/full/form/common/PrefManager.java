/*
 * Opens the private "pref_manager" store once, in the constructor. getvalue returns false when
 * "remove_ads" was never written.
 */
package my.name.facts.meaning.of.my.name.my.name.full.form.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the saved flag that turns the app's ads off. Nothing in the app sets it, so it stays
 * false and the ads stay on.
 */
public class PrefManager {
    private static final String PREF_NAME = "pref_manager";
    /**
     * Tests write true under this key to switch the ads off.
     */
    private static final String KEY_REMOVE_ADS = "remove_ads";
    SharedPreferences pref;

    public PrefManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean getvalue() {
        return pref.getBoolean(KEY_REMOVE_ADS, false);
    }
}
