// Stand-in for Firebase (its servers are not reachable here).
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static FirebaseApp initializeApp(Context context) { return new FirebaseApp(); }
}
