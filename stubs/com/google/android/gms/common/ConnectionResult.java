// Stand-in for Google Play services (the Play services app is a host not here).
package com.google.android.gms.common;

public class ConnectionResult {
}
