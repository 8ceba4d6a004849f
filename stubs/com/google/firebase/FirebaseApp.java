// Stand-in for Firebase's app object: Firebase is not served here. It only notes that the app
// initialised it.
package com.google.firebase;

import android.content.Context;
import android.util.Log;

public class FirebaseApp {

    /**
     * This never returns null, whereas the SDK returns null when it finds no options.
     */
    public static FirebaseApp initializeApp(Context context) {
        Log.i("FirebaseApp", "initialised for " + context.getPackageName());
        return new FirebaseApp();
    }
}
